/*
 * Wraps a FIDELib Documento and lets callers read and write its type, date, identifiers,
 * descriptions, protocol number, property regime, registry data and related agents as strings,
 * arrays and CC wrapper objects. Setters check text against the name lists at the end of the
 * class. Known names become enum values, unknown document types and agent roles become Defusuario
 * plus the raw text, and unknown regimes become Vertical. Optional sub-elements are created on
 * first write, and are set back to null when a setter gets null or a remove empties them, so the
 * matching getters then return null. Agents are stored only by id and resolved through
 * CCFicheroFide.buscaAgenteId when read; some methods print and swallow library errors while
 * others rethrow them as a plain Exception carrying only the message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AgenteRelacionado;
import FIDELib.AgenteRelacionado_RolEnDocumento;
import FIDELib.AgenteType;
import FIDELib.Descripcion;
import FIDELib.Documento;
import FIDELib.Documento_TipoDocumento;
import FIDELib.IdentificadorType;
import FIDELib.ListaAgentesRelacionados;
import FIDELib.RegimenPropiedad;
import FIDELib.RegimenPropiedad_TipoRegimenPropiedad;
import FIDELib.Registro;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.DateTime;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.UUID;

public class CCDocumento {

    /**
     * Every accessor reads and writes this one object; it is created by either constructor or
     * replaced through setDocumento.
     */
    private Documento documento;

    /**
     * Builds an empty document that has only its id, so every optional element starts absent and
     * the getters return null until something is set.
     */
    public CCDocumento() throws LtException
    {
        try
        {
            this.documento = new Documento();
            UUID uuid = UUID.randomUUID();
            // The id is "i" followed by the 36-character random UUID text (8-4-4-4-12 hex groups),
            // 37 characters in all.
            this.documento.setId("i" + uuid.toString());
        }
        catch(LtException ex)
        {
            // Rethrows as a new LtException with the message only, so the original stack trace is
            // not kept.
            throw new LtException(ex.getMessage());
        }
    }
    /**
     * The author is stored with the role "Autor" of the enumeration.
     */
    public CCDocumento(String tipoDocumento, Calendar fecha, CCAgente autor) throws Exception
    {
        try
        {
            // The Documento must exist before the setters run, since each of them dereferences it.
            // The type, date and author go through the public setters, so an unknown type string
            // is kept as Defusuario text, as in setTipoDocumento.
            this.documento = new Documento();
            UUID uuid = UUID.randomUUID();
            this.documento.setId("i" + uuid.toString());
            this.setTipoDocumento(tipoDocumento);
            this.setFecha(fecha);
            this.addAgenteRelacionado(autor, "Autor");
        }
        catch(Exception ex)
        {
            // Any failure, including one from addAgenteRelacionado, reaches the caller as a plain
            // Exception with only the message; the partly built object is discarded with the
            // constructor.
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns the wrapped object itself, so changes made through it are seen by every method here.
     */
    protected Documento getDocumento()
    {
        return this.documento;
    }
    /**
     * Replaces the wrapped document; all later calls, including getID, read from the new object.
     */
    protected void setDocumento(Documento doc)
    {
        this.documento = doc;
    }

    /// <summary>
    /// Identificador interno del documento con formato iXXX...
    /// </summary>
    public String getID() throws Exception
    {
        try
        {
            // Returns the id given in the constructor unless setDocumento has swapped in another
            // document.
            return this.documento.getId();
        }
        catch(LtException ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /// <summary>
    /// Tipo de documento
    /// </summary>
    public void setTipoDocumento(String tipo) throws LtException
    {
        try
        {
            // The user text is cleared first so that switching from a custom type to an enumerated
            // one leaves no old text behind; getTipoDocumento checks that text before the enum.
            this.documento.setTipoDocumentoDefUsuario(null);
            // ArrayList.contains compares with equals, so the match is exact and case-sensitive.
            // Example: "ProyectoBasico" becomes that enum value, while "Proyecto de reforma" is
            // stored as Defusuario with that string as the user text.
            if(CCDocumento.TipoDocumentoNames().contains(tipo))
                this.documento.setTipoDocumento(Documento_TipoDocumento.fromString(tipo));
            else
            {
                this.documento.setTipoDocumento(Documento_TipoDocumento.Defusuario);
                this.documento.setTipoDocumentoDefUsuario(tipo);
            }
        }
        catch(LtException ex)
        {
            throw new LtException(ex.getMessage());
        }
    }
    /// <summary>
    /// Tipo de documento
    /// </summary>
    public String getTipoDocumento() throws Exception
    {
        // Returns the user-defined text when one is set, otherwise the enum name, so a type stored
        // as Defusuario reads back as the text passed to setTipoDocumento.
        try
        {
            //En primer lugar verificamos si el tipo de documento lo ha definido el usuario
            if(this.documento.isValidTipoDocumentoDefUsuario())
                return this.documento.getTipoDocumentoDefUsuario();
            else
                return this.documento.getTipoDocumento().toString();
        }
        catch(LtException ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    // *************************************************************
    // IDENTIFICADORES
    // *************************************************************
    public void addIdentificador(CCIdentificador identificador)
    {
        try
        {
            // The identifier container is created on the first add and shared by all later values.
            if(this.documento.getIdentificador() == null)
                this.documento.setIdentificador(new IdentificadorType());
            ValorB valor = new ValorB();
            valor.setText(identificador.getValor());
            // The type is optional; when the identifier has none, the value is stored without one
            // and getIdentificador leaves its tipo unset.
            if(identificador.getTipo() != null)
                valor.setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
            // The value is appended only after the text and type are set, so an LtException in
            // those steps leaves the list unchanged.
            this.documento.getIdentificador().getValor().add(valor);
        }
        catch(LtInvalidValueException ex)
        {
            // Errors are printed and not rethrown, so callers get no sign that the identifier was
            // not added.
            ex.printStackTrace();
        }
        catch(LtException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * Replaces all identifiers: a null array removes the whole element, while an empty array
     * leaves an empty container in place.
     */
    public void setIdentificadores(CCIdentificador[] identificador)
    {
        try
        {
            if(identificador != null)
            {
                if(this.documento.getIdentificador() == null)
                    this.documento.setIdentificador(new IdentificadorType());
                // Existing values are cleared so the array's order and contents become the whole
                // list, not an addition to it.
                if(this.documento.getIdentificador() != null)
                    this.documento.getIdentificador().getValor().clear();
                for (int i = 0; i < identificador.length; i++)
                    this.addIdentificador(identificador[i]);
            }
            else
                this.documento.setIdentificador(null);
        }
        catch(LtException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * Builds a fresh CCIdentificador for each stored value, in list order, so changing the
     * returned objects does not change the document.
     */
    public CCIdentificador[] getIdentificador() throws Exception
    {
        try
        {
            if(this.documento.getIdentificador() == null)
                return null;

            // With an empty container this gives zero and an empty array is returned, unlike the
            // null returned when the container is absent.
            int cont = this.documento.getIdentificador().getValor().count();

            CCIdentificador[] identificadores = new CCIdentificador[cont];

            for (int i = 0; i < cont; i++)
            {
                identificadores[i] = new CCIdentificador();
                // The type is copied only when it is set, so an untyped value comes back with its
                // tipo left as CCIdentificador sets it by default.
                if(this.documento.getIdentificador().getValor().getItem(i).isValidTipo())
                    identificadores[i].setTipo(this.documento.getIdentificador().getValor().getItem(i).getTipo().toString());
                identificadores[i].setValor(this.documento.getIdentificador().getValor().getItem(i).getText());
            }

            return identificadores;
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    public void removeIdentificador(CCIdentificador identificador) throws Exception
    {
        try
        {
            // Needs an existing identifier container; without one the null dereference is rethrown
            // as a plain Exception.
            int cont = this.documento.getIdentificador().getValor().count();
            // Matches on the value text only, ignoring the type, and removes just the first match
            // because of the break. Example: with values "A", "B", "A", removing "A" leaves "B",
            // "A".
            for (int i = 0; i < cont; i++)
                if(identificador.getValor().equals(this.documento.getIdentificador().getValor().getItem(i).getText()))
                {
                    //Al borrar el único elemento debemos forzar identificador = null
                    this.documento.getIdentificador().getValor().remove(i);
                    // Dropping the empty container makes getIdentificador return null instead of
                    // an empty array.
                    if(this.documento.getIdentificador().getValor().count() == 0)
                        this.documento.setIdentificador(null);
                    break;
                }
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());        
        }
    }



    // *************************************************************
    // DESCRIPCION
    // *************************************************************
    /// <summary>
    /// Descripción del documento
    /// </summary>
    public void addDescripcion(String descripcion)
    {
        try
        {
            if(this.documento.getDescripcion() == null)
                this.documento.setDescripcion(new Descripcion());

            CCCadenaMulti cadena = new CCCadenaMulti();
            // Plain text descriptions are always tagged with the language "es-ES" before being
            // added through the CCCadenaMulti overload.
            cadena.setCCCadenaMulti(descripcion, "es-ES");
            this.addDescripcion(cadena);
        }
        catch(LtException ex)
        {
            ex.printStackTrace();
        }
    }
    public void addDescripcion(CCCadenaMulti descripcion)
    {
        try
        {
            if(this.documento.getDescripcion() == null)
                this.documento.setDescripcion(new Descripcion());

            // A TipoCadenaMultiData entry is appended only when none exists, and the text always goes
            // into item 0. Only that first entry is read back by the other description methods.
            if(this.documento.getDescripcion().getTipoCadenaMultiData().count() == 0)
                this.documento.getDescripcion().getTipoCadenaMultiData().add();
            // Every description goes into the list of item 0, so several descriptions in different
            // languages sit side by side in that one entry.
            this.documento.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion.getCadenaMulti());
        }
        catch(LtException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * A null array removes the whole description element; otherwise the array replaces all
     * existing descriptions.
     */
    public void setDescripcion(CCCadenaMulti[] descripcion)
    {
        try
        {
            if(descripcion != null)
            {
                if(this.documento.getDescripcion() == null)
                    this.documento.setDescripcion(new Descripcion());
                if(this.documento.getDescripcion() != null)
                    this.documento.getDescripcion().getTipoCadenaMultiData().clear();
                for (int i = 0; i < descripcion.length; i++)
                    this.addDescripcion(descripcion[i]);
            }
            else
                this.documento.setDescripcion(null);
        }
        catch(LtException ex)
        {
            ex.printStackTrace();
        }
    }
    public CCCadenaMulti[] getDescripcion()
    {
        // Returns null when there is no description element or it has no data entry, so callers
        // never get an array for a missing item 0.
        if(this.documento.getDescripcion() == null || this.documento.getDescripcion().getTipoCadenaMultiData().count() == 0)
            return null;

        // Only item 0 is read; its count sizes the result, and each entry is wrapped in a new
        // CCCadenaMulti.
        int cont = this.documento.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
        CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];

        for (int i = 0; i < cont; i++)
        {
            CCCadenaMulti cadena = new CCCadenaMulti();
            cadena.setCadenaMulti(this.documento.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            cadenas[i] = cadena;
        }
        
        return cadenas;
    }
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception
    {
        try
        {
            // Needs a description with at least item 0; otherwise the failure is rethrown as a
            // plain Exception.
            int cont = this.documento.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i = 0; i < cont; i++)
            {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(this.documento.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));

                // A match needs both the name and the language to be equal, and only the first
                // match is removed. Example: "Memoria" in "es-ES" is not removed by a call for
                // "Memoria" in "en-GB".
                if(_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma()))
                {
                    //Al borrar el único elemento debemos forzar elemento = null
                    this.documento.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    // When the last text goes, the whole description element is dropped so
                    // getDescripcion returns null.
                    if(this.documento.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                        this.documento.setDescripcion(null);
                    break;
                }
            }
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());       
        }
    }



    // *************************************************************
    // FECHA
    // *************************************************************
    public void setFecha(Calendar fecha)
    {
        try
        {
            DateTime fechaD = new DateTime();
            // Only year, month field and day of month are copied; time of day and time zone of the
            // Calendar are not stored. The year is cast to short and the month and day to byte.
            fechaD.setDate((short)fecha.get(Calendar.YEAR),(byte)fecha.get(Calendar.MONTH),(byte)fecha.get(Calendar.DAY_OF_MONTH));
            this.documento.setFecha(fechaD);
        }
        catch(LtException ex)
        {
            ex.printStackTrace();
        }
    }
    public Calendar getFecha()
    {
        // Returns null when no date has been set, before any conversion is tried.
        if(!this.documento.isValidFecha())
            return null;
        try
        {
            // getCalendar(true) gives back the day that setFecha stored.
            return this.documento.getFecha().getCalendar(true);
        }
        catch(LtException ex)
        {
            ex.printStackTrace();
            return null;
        }
    }
    public void setFecha(int dia,int mes,int anyo)
    {
        try
        {
            // The arguments are in day, month, year order, while DateTime takes year, month, day.
            // The month is given as written (1-12), as DateTime's constructor takes it.
            DateTime nFecha = new DateTime((short)anyo, (byte)mes, (byte)dia);
            // Goes through setFecha(Calendar) so both overloads store the date by the same steps.
            setFecha(nFecha.getCalendar(true));
        }
        catch(LtException ex)
        {
            ex.printStackTrace();
        }
    }



    // *************************************************************
    // NUMERO PROTOCOLO
    // *************************************************************
    public void setNumeroProtocolo(String numeroProtocolo)
    {
        try
        {
            // Errors are printed and swallowed, so a rejected value leaves the previous number in
            // place with no exception for the caller.
            this.documento.setNumeroProtocolo(numeroProtocolo);
        }
        catch(LtException ex)
        {
            ex.printStackTrace();
        }
    }
    public String getNumeroProtocolo()
    {
        try
        {
            // Returns null when no protocol number is set, instead of whatever getNumeroProtocolo
            // would give.
            if(!this.documento.isValidNumeroProtocolo())
                return null;
            else
                return this.documento.getNumeroProtocolo();
        }
        catch(LtException ex)
        {
            ex.printStackTrace();
            return null;
        }
    }



    // *************************************************************
    // REGIMEN PROPIEDAD
    // *************************************************************
    public void setRegimenPropiedad(String tipoRegimen) throws LtException
    {
        try
        {
            // The regime element is created on first use and reused afterwards, so a later call
            // only changes its type.
            if(this.documento.getRegimenPropiedad() == null)
                this.documento.setRegimenPropiedad(new RegimenPropiedad());

            // Unknown names fall back to Vertical. Example: "Horizontal" is stored as given, while
            // "horizontal" or any other text that is not an exact match becomes Vertical.
            if(CCDocumento.RegimenPropiedadNames().contains(tipoRegimen))
                this.documento.getRegimenPropiedad().setTipoRegimenPropiedad(RegimenPropiedad_TipoRegimenPropiedad.fromString(tipoRegimen));
            else
                this.documento.getRegimenPropiedad().setTipoRegimenPropiedad(RegimenPropiedad_TipoRegimenPropiedad.Vertical);
        }
        catch(LtException ex)
        {
            throw new LtException(ex.getMessage());
        }
    }
    /**
     * Same type handling as the one-argument overload, and the CIF of the owners' community is
     * then set on the same element.
     */
    public void setRegimenPropiedad(String tipoRegimen, String cifComunidad) throws LtException
    {
        try
        {
            if(this.documento.getRegimenPropiedad() == null)
                this.documento.setRegimenPropiedad(new RegimenPropiedad());

            if(CCDocumento.RegimenPropiedadNames().contains(tipoRegimen))
                this.documento.getRegimenPropiedad().setTipoRegimenPropiedad(RegimenPropiedad_TipoRegimenPropiedad.fromString(tipoRegimen));
            else
                this.documento.getRegimenPropiedad().setTipoRegimenPropiedad(RegimenPropiedad_TipoRegimenPropiedad.Vertical);

            this.documento.getRegimenPropiedad().setCIFComunidadPropietarios(cifComunidad);
        }
        catch(LtException ex)
        {
            throw new LtException(ex.getMessage());
        }
    }

    //null si no está definido regimen de propiedad
    public String getTipoRegimenPropiedad() throws Exception
    {
        try
        {
            // A missing regime gives null, not an empty string or a default type.
            if(this.documento.getRegimenPropiedad() == null)
                return null;
            else
                return this.documento.getRegimenPropiedad().getTipoRegimenPropiedad().toString();            
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    //null si no aplica
    public String getCIFComunidadPropietarios() throws Exception
    {
        try
        {
            if(this.documento.getRegimenPropiedad() == null)
                return null;
            // Returns null both when there is no regime and when the regime has no CIF set.
            if(!this.documento.getRegimenPropiedad().isValidCIFComunidadPropietarios())
                return null;
            else
                return this.documento.getRegimenPropiedad().getCIFComunidadPropietarios();
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }



    // *************************************************************
    // REGISTRO
    // *************************************************************
    public void setRegistro(String[] registro)
    {
        try
        {
            // The registry element is created on first use; later calls overwrite all its fields.
            if(this.documento.getRegistro() == null)
                this.documento.setRegistro(new Registro());
            // The array needs at least seven entries in this order: registry number, locality,
            // inscription, volume, book, folio and property number. Example:
            // {"3","X","12","40","7","25","1024"} sets registry 3, locality "X", inscription 12,
            // and so on. Text that is not numeric in a number slot makes BigInteger throw
            // NumberFormatException, which is not caught here, and the fields set before it stay
            // set.
            this.documento.getRegistro().setNumeroRegistro(new BigInteger(registro[0]));
            this.documento.getRegistro().setLocalidadRegistro(registro[1]);
            this.documento.getRegistro().setNumeroInscripcion(new BigInteger(registro[2]));
            this.documento.getRegistro().setNumeroTomo(new BigInteger(registro[3]));
            this.documento.getRegistro().setNumeroLibro(new BigInteger(registro[4]));
            this.documento.getRegistro().setNumeroFolio(new BigInteger(registro[5]));
            this.documento.getRegistro().setNumeroFinca(new BigInteger(registro[6]));
        }
        catch(LtException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * Same fields and order as the array overload, given as separate arguments; numeric text is
     * parsed with BigInteger in the same way.
     */
    public void setRegistro(String numeroRegistro, String localidad, String numeroInscripcion, String numeroTomo, String numeroLibro, String numeroFolio, String numeroFinca)
    {
        try
        {
            if(this.documento.getRegistro() == null)
                this.documento.setRegistro(new Registro());
            this.documento.getRegistro().setNumeroRegistro(new BigInteger(numeroRegistro));
            this.documento.getRegistro().setLocalidadRegistro(localidad);
            this.documento.getRegistro().setNumeroInscripcion(new BigInteger(numeroInscripcion));
            this.documento.getRegistro().setNumeroTomo(new BigInteger(numeroTomo));
            this.documento.getRegistro().setNumeroLibro(new BigInteger(numeroLibro));
            this.documento.getRegistro().setNumeroFolio(new BigInteger(numeroFolio));
            this.documento.getRegistro().setNumeroFinca(new BigInteger(numeroFinca));
        }
        catch(LtException ex)
        {
            ex.printStackTrace();
        }
    }
    public String[] getRegistro() throws LtException
    {
        // Returns null when no registry is set, before the try, so only library errors reach the
        // catch.
        if(this.documento.getRegistro() == null)
            return null;

        try
        {
            String[] registro = new String[7];
            // Returns the same seven-slot order that setRegistro takes; each number is turned to
            // text through its intValue.
            registro[0] = this.documento.getRegistro().getNumeroRegistro().intValue() + "";
            registro[1] = this.documento.getRegistro().getLocalidadRegistro();
            registro[2] = this.documento.getRegistro().getNumeroInscripcion().intValue() + "";
            registro[3] = this.documento.getRegistro().getNumeroTomo().intValue() + "";
            registro[4] = this.documento.getRegistro().getNumeroLibro().intValue() + "";
            registro[5] = this.documento.getRegistro().getNumeroFolio().intValue() + "";
            registro[6] = String.valueOf(this.documento.getRegistro().getNumeroFinca().intValue());
            
            return registro;
        }
        catch(LtException ex)
        {
            throw new LtException(ex.getMessage());
        }    
    }



    // *************************************************************
    // AGENTES RELACIONADOS
    // *************************************************************
    public void addAgenteRelacionado(CCAgente agente, String rol) throws Exception
    {
        try
        {
            if(this.documento.getListaAgentesRelacionados() == null)
                this.documento.setListaAgentesRelacionados(new ListaAgentesRelacionados());

            AgenteRelacionado agRel = new AgenteRelacionado();
            // Only the agent's id is stored in the document; the agent data itself is found again
            // through CCFicheroFide.buscaAgenteId when read.
            agRel.setIdAgente(agente.getId());

            //En primer lugar verificamos si se ha definido el rol en el enumerado
            if(CCDocumento.RolDocumentoNames().contains(rol))
                agRel.setRolEnDocumento(AgenteRelacionado_RolEnDocumento.fromString(rol));
            else
            {
                //En caso contrario se lo encajamos con lo definido por el usuario
                agRel.setRolEnDocumento(AgenteRelacionado_RolEnDocumento.Defusuario);
                // A role not in the enumeration is kept as Defusuario plus the text, which
                // getRolAgente and getAgente return in place of the enum name.
                agRel.setRolDefUsuario(rol);
            }

            // No check for duplicates is made, so adding the same agent twice gives two entries
            // with that id.
            this.documento.getListaAgentesRelacionados().getAgenteRelacionado().add(agRel);
        }
        catch(LtException ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    public void setRolAgente(CCAgente agente, String rol) throws Exception
    {
        try
        {
            // Needs the agent list to exist; on a document with no agents the failure is rethrown
            // as a plain Exception.
            int cont = this.documento.getListaAgentesRelacionados().getAgenteRelacionado().count();
            // There is no break, so every entry with this agent's id gets the new role.
            for (int i = 0; i < cont; i++)
                if(agente.getId().equals(this.documento.getListaAgentesRelacionados().getAgenteRelacionado().getItem(i).getIdAgente()))
                {
                    // The user text is cleared first so that moving to an enumerated role leaves
                    // no old custom role, which readers check before the enum.
                    this.documento.getListaAgentesRelacionados().getAgenteRelacionado().getItem(i).setRolDefUsuario(null);
                    //En primer lugar verificamos si se ha definido el rol en el enumerado
                    if(CCDocumento.RolDocumentoNames().contains(rol))
                        this.documento.getListaAgentesRelacionados().getAgenteRelacionado().getItem(i).setRolEnDocumento(AgenteRelacionado_RolEnDocumento.fromString(rol));
                    else
                    {
                        //En caso contrario se lo encajamos con lo definido por el usuario
                        this.documento.getListaAgentesRelacionados().getAgenteRelacionado().getItem(i).setRolEnDocumento(AgenteRelacionado_RolEnDocumento.Defusuario);
                        this.documento.getListaAgentesRelacionados().getAgenteRelacionado().getItem(i).setRolDefUsuario(rol);
                    }
                }
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());        
        }
    }
    public String getRolAgente(CCAgente agente) throws Exception
    {
        try
        {
            // Returns null when the document has no agents; it also returns null when the list
            // exists but no entry has this id.
            if(this.documento.getListaAgentesRelacionados() == null)
                return null;
            int cont = this.documento.getListaAgentesRelacionados().getAgenteRelacionado().count();
            String rol = null;
            // Every entry is scanned, so if the agent appears more than once the role of the last
            // match is returned.
            for (int i = 0; i < cont; i++)
                if(this.documento.getListaAgentesRelacionados().getAgenteRelacionado().getItem(i).getIdAgente().equals(agente.getId()))
                {
                    if(this.documento.getListaAgentesRelacionados().getAgenteRelacionado().getItem(i).isValidRolDefUsuario())
                        rol = this.documento.getListaAgentesRelacionados().getAgenteRelacionado().getItem(i).getRolDefUsuario();
                    else
                        rol = this.documento.getListaAgentesRelacionados().getAgenteRelacionado().getItem(i).getRolEnDocumento().toString();
                }

            return rol;
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());       
        }
    }
    /**
     * The role must not be null, since rol.equals is called on it; a null role fails and is
     * rethrown as a plain Exception.
     */
    public CCAgente getAgente(String rol) throws Exception
    {
        try
        {
            if(this.documento.getListaAgentesRelacionados() == null)
                return null;

            int cont = this.documento.getListaAgentesRelacionados().getAgenteRelacionado().count();
            // When the list exists but no entry matches, or the lookup finds nothing, this object
            // is returned as newly built rather than null.
            CCAgente cAgente = new CCAgente();
            for (int i = 0; i < cont; i++)
            {
                String rolDoc = null;
                if(this.documento.getListaAgentesRelacionados().getAgenteRelacionado().getItem(i).isValidRolDefUsuario())
                    rolDoc = this.documento.getListaAgentesRelacionados().getAgenteRelacionado().getItem(i).getRolDefUsuario();
                else
                    rolDoc = this.documento.getListaAgentesRelacionados().getAgenteRelacionado().getItem(i).getRolEnDocumento().toString();
                // The role is compared with the user text when set, else the enum name. With
                // several matches, each found agent overwrites the previous one, so the last match
                // wins.
                if(rol.equals(rolDoc))
                {
                    String idAgente = this.documento.getListaAgentesRelacionados().getAgenteRelacionado().getItem(i).getIdAgente();
                    AgenteType agente = CCFicheroFide.buscaAgenteId(idAgente);
                    if(agente!=null)
                        cAgente.setAgente(agente);
                }
            }
            
            return cAgente;
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public CCAgente[] getAgentes() throws Exception
    {
        try
        {
            if(this.documento.getListaAgentesRelacionados() == null)
                return null;
            int cont = this.documento.getListaAgentesRelacionados().getAgenteRelacionado().count();
            // The array has one slot per stored entry; a slot stays null when buscaAgenteId finds
            // no agent for that id.
            CCAgente[] agentes = new CCAgente[cont];
            for (int i = 0; i < cont; i++)
            {
                String idAg = this.documento.getListaAgentesRelacionados().getAgenteRelacionado().getItem(i).getIdAgente();
                AgenteType agente = CCFicheroFide.buscaAgenteId(idAg);
                if(agente!=null)
                {
                    agentes[i] = new CCAgente();
                    agentes[i].setAgente(agente);
                }
            }
            
            return agentes;
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    public void removeAgente(CCAgente agente) throws Exception
    {
        try
        {
            // Needs the agent list to exist; otherwise the failure is rethrown as a plain
            // Exception.
            int cont = this.documento.getListaAgentesRelacionados().getAgenteRelacionado().count();
            // Only the first entry with this id is removed; any duplicate entries stay.
            for (int i = 0; i < cont; i++)
                if(this.documento.getListaAgentesRelacionados().getAgenteRelacionado().getItem(i).getIdAgente().equals(agente.getId()))
                {
                    //Al borrar el único elemento debemos forzar agente = null
                    this.documento.getListaAgentesRelacionados().getAgenteRelacionado().remove(i);
                    break;
                }
            // When no entries are left, the list is dropped so the agent getters return null.
            if(this.documento.getListaAgentesRelacionados().getAgenteRelacionado().count() == 0)
                this.documento.setListaAgentesRelacionados(null);
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());        
        }
    }
    
    /**
     * Builds a new list on each call, from the enum names; setTipoDocumento uses it to decide
     * between an enum value and user text.
     */
    static ArrayList TipoDocumentoNames()
    {
        ArrayList valores = new ArrayList();
        valores.add(Documento_TipoDocumento.ActaEntregaLibroEdificio.toString());
        valores.add(Documento_TipoDocumento.ActaRecepcion.toString());
        valores.add(Documento_TipoDocumento.ActaReplanteo.toString());
        valores.add(Documento_TipoDocumento.BoletinInstalador.toString());
        valores.add(Documento_TipoDocumento.CertificadoFinalObra.toString());
        valores.add(Documento_TipoDocumento.Defusuario.toString());
        valores.add(Documento_TipoDocumento.EscrituraDivisionHorizontal.toString());
        valores.add(Documento_TipoDocumento.EscrituraObraNueva.toString());
        valores.add(Documento_TipoDocumento.EscrituraRegimenPropiedad.toString());
        valores.add(Documento_TipoDocumento.EstatutosComunidad.toString());
        valores.add(Documento_TipoDocumento.LicenciaActividad.toString());
        valores.add(Documento_TipoDocumento.LicenciaMunicipal.toString());
        valores.add(Documento_TipoDocumento.LicenciaPrimeraOcupacion.toString());
        valores.add(Documento_TipoDocumento.Nodefinido.toString());
        valores.add(Documento_TipoDocumento.ProyectoBasico.toString());
        valores.add(Documento_TipoDocumento.ProyectoEjecucion.toString());
        valores.add(Documento_TipoDocumento.RegistroPropiedad.toString());
        valores.add(Documento_TipoDocumento.ServidumbresCargasGravamenes.toString());
        return valores;    
    }
    
    /**
     * The three regime names accepted by setRegimenPropiedad; any other text is stored as
     * Vertical.
     */
    static ArrayList RegimenPropiedadNames()
    {
        ArrayList valores = new ArrayList();
        valores.add(RegimenPropiedad_TipoRegimenPropiedad.AprovechamientoTurnoBienes.toString());
        valores.add(RegimenPropiedad_TipoRegimenPropiedad.Horizontal.toString());
        valores.add(RegimenPropiedad_TipoRegimenPropiedad.Vertical.toString());
        return valores;    
    }

    /**
     * Role names accepted as enum values by addAgenteRelacionado and setRolAgente; any other text
     * becomes a Defusuario role.
     */
    static ArrayList RolDocumentoNames()
    {
        ArrayList valores = new ArrayList();
        valores.add(AgenteRelacionado_RolEnDocumento.Autor.toString());
        valores.add(AgenteRelacionado_RolEnDocumento.Defusuario.toString());
        valores.add(AgenteRelacionado_RolEnDocumento.Editor.toString());
        valores.add(AgenteRelacionado_RolEnDocumento.Nodefinido.toString());
        valores.add(AgenteRelacionado_RolEnDocumento.Notario.toString());
        valores.add(AgenteRelacionado_RolEnDocumento.Receptor.toString());
        valores.add(AgenteRelacionado_RolEnDocumento.Revisor.toString());
        return valores;    
    }

    
}
