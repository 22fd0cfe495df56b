/*
 * Fixed set of unit codes that fromString turns from text by comparing against each constant's
 * name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Units of measure (UN/ECE Recommendation 20 codes). */
public enum UnidadMedidaEnum {
    D5, MTR, CMT, MMT, DMT, KMT, MTK, CMK, MMK, DMK, KMK, HAR, MTQ, DMQ, CMQ, MMQ, LTR, MLT, KGM,
    GRM, MGM, TNE, KMQ, CEL, KEL, FAH, WTT, KWT, MAW, JOU, KJO, WHR, KWH, MWH, GWH, PAL, KPA, MPA,
    BAR, MBR, MQH, MQS, L2, KGS, MTS, KMH, SEC, MIN, HUR, DAY, WEE, MON, ANN, P1, C62, HTZ, VLT,
    KVT, AMP, OHM, KVA, D53, D54, D55, D19, B11, LUX, LUM, CDL, DD, C81, NEU, B47, NU, B48;

    /**
     * Linear scan over every constant using equals, so matching is exact and case-sensitive: "KGM"
     * returns KGM, but "kgm" or " KGM" throws. A null text equals nothing and also ends in the
     * exception.
     */
    public static UnidadMedidaEnum fromString(String text) throws LtInvalidValueException {
        for (UnidadMedidaEnum value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of UnidadMedidaEnum");
    }
}
