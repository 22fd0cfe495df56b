package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.IdentificadorType;
import FIDELib.PuenteTermicoTipoType;
import FIDELib.TipoCadenaMulti_Type;
import FIDELib.TipoPuenteTermicoA;
import FIDELib.TipoPuenteTermicoA_ValorTipoPuenteTermico;
import FIDELib.TipoPuenteTermico_ValorTipoPuenteTermico;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.ArrayList;
import java.util.UUID;

/**
 *Clase Tipo puente térmico FIDE
 * 
 */
public class CCPuenteTermicoTipo
{
    //Variables miembro
    private PuenteTermicoTipoType tipoP;

    /**
     * Constructor por defecto
     */
    public CCPuenteTermicoTipo() throws Exception
    {
        try
        {
            tipoP = new PuenteTermicoTipoType();
            // The id is "i" plus a random UUID, e.g. "i" + "3f2a…". Every instance gets a new id,
            // and the prefix means the id never starts with a digit, which a bare UUID can.
            tipoP.setId("i"+UUID.randomUUID().toString());
        }
        catch (Exception ex)
        {
           // Only the message is passed on. The original exception type and stack trace are not
           // kept.
           throw new Exception(ex.getMessage());
        }
    }

    /**
     * Constructor de la clase
     * @param identificador Tipo de identificador FIDE
     * @param tipoPuente Tipo de puente térmico
     * @param descripcion Descripción
     * @param conjunto Conjunto de propiedades
     */
    public CCPuenteTermicoTipo(String identificador, String tipoPuente, String descripcion, CCConjuntoPropiedades conjunto) throws LtException, Exception
    {
        try
        {
            tipoP = new PuenteTermicoTipoType();
            tipoP.setId("i"+UUID.randomUUID().toString());
            // Each argument is optional. A null argument skips its step, and that element stays
            // absent from the wrapped type.
            if (identificador!=null)    addIdentificador(identificador);
            if (tipoPuente!=null)       setTipoPuenteTermico(tipoPuente);
            if (descripcion!=null)      addDescripcion(descripcion);
            if (conjunto!=null)         setConjuntoPropiedades(conjunto);
        } 
        catch (LtException ex)
        {
            // Only LtException is caught and rethrown here. Other exceptions, such as those from
            // setConjuntoPropiedades, propagate unchanged.
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Establece el Tipo puente térmico al que encapsula el objeto.
     * @param tp type de Tipo puente térmico.
     */
    protected void setPuenteTermicoTipo(PuenteTermicoTipoType tp) 
    {
        tipoP = tp;
    }

    /**
     * Obtiene el Tipo puente térmico que encapsula el objeto.
     * @return type de Tipo puente térmico
     */
    protected PuenteTermicoTipoType getPuenteTermicoTipo() 
    {
        return tipoP;
    }

    /**
     * Devuelve el ID del Tipo puente térmico
     * @return string ID
     * @throws LtException 
     */
    public String getID() throws LtException
    {
        return tipoP.getId();
    }

    /**
     * Añade un identificador al Tipo puente térmico.
     * De tipo OTRO.
     * @param _identificador String con el identificador. Se inicializa de tipo OTRO
     */
    public void addIdentificador(String _identificador) throws LtException
    {
        // The identifier container is created on the first add. Later calls append to it, and
        // duplicate values are not checked.
        if (this.tipoP.getIdentificador()==null) this.tipoP.setIdentificador(new IdentificadorType());
        ValorB nuevoValor = new ValorB();
        nuevoValor.setText(_identificador);
        nuevoValor.setTipo(ValorB_Tipo.Otro);
        this.tipoP.getIdentificador().getValor().add(nuevoValor);
    }
    
    /**
     * Añade un nuevo identificador al Tipo puente térmico
     * @param _identificador 
     */
    public void addIdentificador(CCIdentificador _identificador) throws LtException
    {
        if (this.tipoP.getIdentificador()==null) this.tipoP.setIdentificador(new IdentificadorType());
        // The type the CCIdentificador carries is kept, or Otro when it has none.
        ValorB nuevoValor = new ValorB();
        nuevoValor.setText(_identificador.getValor());
        nuevoValor.setTipo(_identificador.getTipo() != null ? ValorB_Tipo.fromString(_identificador.getTipo()) : ValorB_Tipo.Otro);
        this.tipoP.getIdentificador().getValor().add(nuevoValor);
    }
    
    /**
     * Fija el array de identificadores del Tipo puente térmico.
     * @param identificador array con los identificadores del Tipo puente térmico
     */
    public void setIdentificador(CCIdentificador identificador[]) throws Exception
    {  
        try
        {
            // This replaces all existing identifiers. An empty array leaves an empty container
            // rather than null. A null array fails after the reset, so the old identifiers are
            // already gone.
            tipoP.setIdentificador(new IdentificadorType());
            for (int i=0 ; i<identificador.length ; i++)
            {
                addIdentificador(identificador[i]);
            }
        } 
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Obtiene la identificación del Tipo puente térmico.
     * @return array que empaqueta todos los identificadores del Tipo puente térmico.
     * Cada identificador lleva en su interior un identificando su Tipo-Valor.
     */
    public CCIdentificador[] getIdentificador() throws Exception
    {
        try
        {
            // Returns null, not an empty array, when no identifiers were ever added or the last
            // one was removed.
            if (tipoP.getIdentificador()==null) return null;
            int cont = tipoP.getIdentificador().getValor().count();
            CCIdentificador identi[] = new CCIdentificador[cont];
            for (int i=0; i<cont; i++)
            {
                identi[i] = new CCIdentificador();
                // The type is copied only when it is set. Otherwise the CCIdentificador keeps its
                // own default type.
                if (tipoP.getIdentificador().getValor().getItem(i).isValidTipo()) identi[i].setTipo(tipoP.getIdentificador().getValor().getItem(i).getTipo().toString());
                identi[i].setValor(tipoP.getIdentificador().getValor().getItem(i).getText());
            }
            return identi;
        } 
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Elimina un elemento del jeu de identificadores del Tipo puente térmico
     * @param _identificador
     * @throws Exception 
     */
    public void removeIdentificador(CCIdentificador _identificador) throws Exception
    {
        try
        {
            // If there are no identifiers, getIdentificador() is null here. The resulting
            // exception is rethrown as a plain Exception.
            int cont = tipoP.getIdentificador().getValor().count();
            for (int i=0;i<cont ; i++)
            {
                // Matching uses the text only, ignoring the type. Only the first match is removed.
                if (_identificador.getValor().equals(tipoP.getIdentificador().getValor().getItem(i).getText()))
                {
                    tipoP.getIdentificador().getValor().remove(i);
                    // Removing the last value drops the container, so getIdentificador() goes back
                    // to returning null.
                    if (this.tipoP.getIdentificador().getValor().count()==0) this.tipoP.setIdentificador(null);
                    break;
                }
            }
        } 
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Fija el Tipo de puente térmico del Tipo puente térmico
     * @param tipo Tipología del Tipo puente térmico.
     * Debe ser tipo ENUM. En caso de que no lo sea se fija como puente térmico definido por el usuario.
     */
    public void setTipoPuenteTermico(String tipo) throws LtException
    {
        // The whole element is replaced, so a user-defined text from an earlier call does not
        // survive a switch to an enum value.
        if (tipoP.getTipoPuenteTermico()!=null) tipoP.setTipoPuenteTermico(null);
        tipoP.setTipoPuenteTermico(new TipoPuenteTermicoA());
        // The match is exact and case-sensitive against TipoPuenteTermicoNames(). Any other
        // string, including null, is stored as Defusuario with that string as the user text.
        if (TipoPuenteTermicoNames().contains(tipo))
        {
            tipoP.getTipoPuenteTermico().setValorTipoPuenteTermico(TipoPuenteTermicoA_ValorTipoPuenteTermico.fromString(tipo));
        } else
        {
            tipoP.getTipoPuenteTermico().setValorTipoPuenteTermico(TipoPuenteTermicoA_ValorTipoPuenteTermico.Defusuario);
            tipoP.getTipoPuenteTermico().setValorTipoPuenteTermicoDefUsuario(tipo);
        }
    }
    
    /**
     * Devuelve la definición del Tipo puente térmico que contiene el objeto.
     * @return string con el tipo de Tipo puente térmico.
     */
    public String getTipoPuenteTermico() throws LtException
    {
        if (tipoP.getTipoPuenteTermico()==null) return null;
        // A user-defined text takes precedence over the enum value when both are present.
        if (tipoP.getTipoPuenteTermico().isValidValorTipoPuenteTermicoDefUsuario()) return tipoP.getTipoPuenteTermico().getValorTipoPuenteTermicoDefUsuario();
        return tipoP.getTipoPuenteTermico().getValorTipoPuenteTermico().toString();
    }
    
    /**
     * Añade una descripción al Tipo puente térmico, con el idioma "es-ES"
     * @param descripcion Cadena con la descripción del Tipo puente térmico.
     * @throws LtException 
     */
    public void addDescripcion(String descripcion) throws LtException
    {
        if (this.tipoP.getDescripcion()==null) this.tipoP.setDescripcion(new Descripcion());
        CCCadenaMulti cadena = new CCCadenaMulti();
        // The language is always "es-ES" for plain-string descriptions.
        cadena.setCCCadenaMulti(descripcion, "es-ES");
        this.addDescripcion(cadena);
    }
    
    /**
     * Añade una descripción al Tipo puente térmico
     * @param descripcion Contenedor de descripción
     * @throws LtException 
     */
    public void addDescripcion(CCCadenaMulti descripcion) throws LtException
    {
        if (this.tipoP.getDescripcion()==null) this.tipoP.setDescripcion(new Descripcion());
        if (this.tipoP.getDescripcion().getTipoCadenaMultiData().count()==0) this.tipoP.getDescripcion().getTipoCadenaMultiData().add(new TipoCadenaMulti_Type());
        // The text is added to the list of the first TipoCadenaMulti item. getDescripcion and
        // removeDescripcion also read only item 0.
        this.tipoP.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion.getCadenaMulti());
    }
    
    /**
     * Permite fijar un array de descripciones en el Tipo puente térmico.
     * Borrará las descripciones anteriores si las hubiere.
     * @param descripcion
     * @throws LtException 
     */
    public void setDescripcion(CCCadenaMulti descripcion[]) throws LtException
    {
        // Old entries are cleared before the new array is added, so the result holds exactly the
        // given descriptions. A null array throws after the clear.
        if (this.tipoP.getDescripcion()!=null) this.tipoP.getDescripcion().getTipoCadenaMultiData().clear();
        if (descripcion.length==0) this.tipoP.setDescripcion(null);
        int cont = descripcion.length;
        for (int i=0; i<cont; i++)
        {
            this.addDescripcion(descripcion[i]);
        }
    }
    
    /**
     * Obtiene todas las descripciones del Tipo puente térmico.
     * Cada descripción se encapsula en un Tipo cadena multi-idioma
     * @return array de Tipos cadena multi-idioma conteniendo las descripciones del Tipo
     */
    public CCCadenaMulti[] getDescripcion()
    {
        if (this.tipoP.getDescripcion()==null)  return null;
        // Only the strings under the first TipoCadenaMulti item are counted and returned.
        int cont = this.tipoP.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
        CCCadenaMulti cadena[] = new CCCadenaMulti[cont];
        for (int i=0; i<cont; i++)
        {
            CCCadenaMulti adi = new CCCadenaMulti();
            adi.setCadenaMulti(this.tipoP.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            cadena[i]=adi;
        }
        return cadena;
    }
    
    /**
     * Elimina una descripción del Tipo puente térmico.
     * @param descripcion Descripción a eliminar.
     * @throws Exception 
     */
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception
    {
        try
        {
            int cont = tipoP.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i=0;i<cont ; i++)
            {
                CCCadenaMulti add = new CCCadenaMulti();
                add.setCadenaMulti(tipoP.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                // A description matches only when both name and language are equal. The first
                // match is removed.
                if ((add.getNombre().equals(descripcion.getNombre()))&&(add.getIdioma().equals(descripcion.getIdioma())))
                {
                    tipoP.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    // Removing the last description drops the container, so getDescripcion()
                    // returns null again.
                    if (this.tipoP.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0) this.tipoP.setDescripcion(null);
                    break;
                }
            }
        } 
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Fija el Conjunto de propiedades del Tipo puente térmico.
     * Sólo puede tener una.
     * @param conjPropiedades 
     */
    public void setConjuntoPropiedades(CCConjuntoPropiedades conjPropiedades) throws Exception
    {
        try
        {
            if (conjPropiedades==null)
            {
                // A null argument only clears the validity flag. Any stored id is then ignored by
                // getConjuntoPropiedades.
                tipoP.setValidIdConjuntoPropiedades(false);
            } else
            {
                tipoP.setValidIdConjuntoPropiedades(true); 
                tipoP.setIdConjuntoPropiedades(conjPropiedades.getID());
            }
        } 
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Obtiene el Conjunto de propiedades del Tipo puente térmico.
     * @return 
     */
    public CCConjuntoPropiedades getConjuntoPropiedades() throws Exception
    {
        try
        {
            if (tipoP.isValidIdConjuntoPropiedades()==false) return null;
            // Only the id is stored. The set is looked up again on each call and wrapped in a new
            // object, or null is returned when the lookup finds nothing.
            ConjuntoPropiedadesProyecto conj = CCFicheroFide.buscaConjuntoPropiedades(tipoP.getIdConjuntoPropiedades());
            if (conj==null) return null;
            CCConjuntoPropiedades cconjunto = new CCConjuntoPropiedades();
            cconjunto.setConjuntoPropiedadesProyecto(conj);
            return cconjunto;
        } 
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Devuelve un array con los enumerados de Tipo puente térmico.
     * Los valores del enum se pueden encontrar en TipoPuenteTermico_ValorTipoPuenteTermico de la clase FIDE.
     * @return jeu de valores (Strings) con los enum de TipoPuenteTermico
     */
    static ArrayList TipoPuenteTermicoNames()
    {
        // A new list is built on each call. It holds the enum names as strings, for use with
        // contains().
        ArrayList valores = new ArrayList();
        valores.add(TipoPuenteTermico_ValorTipoPuenteTermico.CerramientoVerticalEsquinaEntrante.toString());
        valores.add(TipoPuenteTermico_ValorTipoPuenteTermico.CerramientoVerticalEsquinaSaliente.toString());
        valores.add(TipoPuenteTermico_ValorTipoPuenteTermico.CerramientoVerticalHuecoVentana.toString());
        valores.add(TipoPuenteTermico_ValorTipoPuenteTermico.CerramientoVerticalPilar.toString());
        valores.add(TipoPuenteTermico_ValorTipoPuenteTermico.CubiertaFachada.toString());
        valores.add(TipoPuenteTermico_ValorTipoPuenteTermico.Defusuario.toString());
        valores.add(TipoPuenteTermico_ValorTipoPuenteTermico.ForjadoFachada.toString());
        valores.add(TipoPuenteTermico_ValorTipoPuenteTermico.Nodefinido.toString());
        valores.add(TipoPuenteTermico_ValorTipoPuenteTermico.SoleraParedExterior.toString());
        valores.add(TipoPuenteTermico_ValorTipoPuenteTermico.SueloExteriorFachada.toString());
        return valores;
    }
    
}
