/*
 * Wraps one FIDELib Recinto and maps plain Java values (String, int, float, boolean) and the
 * CC-prefixed wrapper objects onto its nested structures. Setters create intermediate containers,
 * mostly DatosDescriptivosRecinto, the first time a value below them is written. Getters walk the
 * same chain and return null, 0, -1, false or NaN when a level is absent. Agents, zones,
 * constructive elements, property sets and product forms are stored only as id strings, and
 * getters resolve those ids through static lookups on CCFicheroFide. Child recintos are instead
 * held whole inside ComposicionRecinto. Enum-valued fields are checked against static name lists
 * before conversion, and some accept free text under Defusuario.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AgenteType;
import FIDELib.Altura;
import FIDELib.CadenaMulti;
import FIDELib.ComposicionRecinto;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.DatosDescriptivosRecinto;
import FIDELib.DatosDescriptivosRecinto_Acondicionamiento;
import FIDELib.DatosDescriptivosRecinto_Adaptado;
import FIDELib.DatosDescriptivosRecinto_Habitable;
import FIDELib.DatosDescriptivosRecinto_Naturaleza;
import FIDELib.DatosDescriptivosRecinto_RedistribucionRadiacion;
import FIDELib.FormaProducto;
import FIDELib.Higrometria;
import FIDELib.IdentificadorType;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaElementosConstructivos;
import FIDELib.ListaResultados;
import FIDELib.LocalizacionObjeto;
import FIDELib.Longitud;
import FIDELib.Nombre;
import FIDELib.Perimetro;
import FIDELib.PotenciaInstalada;
import FIDELib.ProduccionHumedadInterior;
import FIDELib.Propietario;
import FIDELib.Recinto;
import FIDELib.RenovacionesAireHora;
import FIDELib.Representacion;
import FIDELib.SuperficieTotal;
import FIDELib.SuperficieUtil;
import FIDELib.TipoEstancia;
import FIDELib.TipoEstancia_ValorTipoEstancia;
import FIDELib.TipoRecinto;
import FIDELib.TipoRecinto_ValorTipoRecinto;
import FIDELib.TipoUso;
import FIDELib.TipoUso_ValorTipoUso;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;
import FIDELib.Zona;
import FIDELib.ZonasFuncionalesType;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Every public accessor works on the single Recinto in the recinto field. A wrapper built by
 * getRecintos shares its Recinto with the parent's child list, so changes made through that
 * wrapper land in the parent's tree.
 */
public class CCRecinto {
    /**
     * Created eagerly, so getters can dereference it without a null check unless setRecinto is
     * later given null. setRecinto replaces it wholesale, and every later call then reads and
     * writes the new object.
     */
    private Recinto recinto=new Recinto();
    
    public CCRecinto(){
        try{
            // The "i" prefix means the id never starts with a digit, which a bare UUID string may
            // do. Any exception is only printed, so construction always completes, but the id may
            // then be left unset.
            this.getRecinto().setId( "i" + UUID.randomUUID().toString());
        }catch(LtException ex){
            ex.printStackTrace();
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    
    /**
     * Metodo con el que se obtiene el ID del objeto
     * @return 
     */
    public String getID() throws Exception{
        // Returns the id given by the constructor, or the id of whatever Recinto was passed to
        // setRecinto later. Any failure is rethrown as a plain Exception that carries only the
        // original message, so the original exception type and stack trace are lost.
        try{
            if(this.getRecinto().equals(null)){
                return null;
            }
            return this.getRecinto().getId();
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se añade un nuevo nombre
     * @param nombre
     * @throws Exception 
     */
    public void addNombre(String nombre) throws Exception{
        // Nombre is created lazily on the first name. No duplicate check is made, so adding the
        // same text twice stores two entries, and removeNombre deletes only one of them per call.
        try{
            if(this.getRecinto().getNombre()==null){
                this.getRecinto().setNombre(new Nombre());
            }
            // Each call builds a fresh CadenaMulti, so the caller's string is the only input and
            // no earlier entry is reused or overwritten.
            CadenaMulti cadenaMulti=new CadenaMulti();
            cadenaMulti.setText(nombre);
            // Every name added through this overload is tagged "es-ES". The CCCadenaMulti overload
            // relies on this fixed tag and overwrites it right after the append.
            cadenaMulti.setIdioma("es-ES");            
            // The text always goes into item 0, which the first call creates, so every name
            // accumulates in the first item's CadenaMulti list.
            if(this.getRecinto().getNombre().getTipoCadenaMultiData().count()==0){
                this.getRecinto().getNombre().getTipoCadenaMultiData().add();
            }
            this.getRecinto().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }    
    
    /**
     * Metodo con el que se agrega un nombre con el tipo CCCadenaMulti
     * @param nombre
     * @throws Exception 
     */
    public void addNombre(CCCadenaMulti nombre)throws Exception{
        try{
            // Nombre must exist before the delegated call and the index arithmetic below.
            // addNombre(String) also creates it, so either path leaves the same structure.
            if(this.getRecinto().getNombre()==null){
                this.getRecinto().setNombre(new Nombre());
            }
            // The text is added through addNombre(String), and the entry it adds then takes the
            // language of the argument.
            this.addNombre(nombre.getCadenaMulti().getText());
            // The entry just appended is always the last one in item 0's list. For example, with
            // two names already stored, the count becomes 3 after the append and ultimo is 2.
            int ultimo = this.getRecinto().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() - 1;
            // This replaces the "es-ES" tag that addNombre(String) wrote with the argument's own
            // language, so the stored entry ends up with the caller's text and language.
            this.getRecinto().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(ultimo).setIdioma(nombre.getIdioma());
            
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se asignan un conjunto de nombres
     * @param nombre
     * @throws Exception 
     */
    public void setNombre(CCCadenaMulti [] nombre)throws Exception{
        // Clears the old names before re-adding, so the array replaces the list rather than
        // extending it. Each entry goes through addNombre(CCCadenaMulti) and keeps its language.
        if(this.recinto.getNombre()!=null){
            // Dropping the whole Nombre also discards any extra TipoCadenaMultiData items beyond
            // item 0, not just the names in it.
            this.recinto.setNombre(null);
        }
        // With an empty array Nombre stays null, so a later getNombre returns null, not a
        // zero-length array.
        if(this.recinto.getNombre()==null && nombre.length>0){
            this.recinto.setNombre(new Nombre());
        }
        // Each element is dereferenced by addNombre, so a null element makes the call fail after
        // the earlier elements have already been stored.
        for(int i=0;i<nombre.length;i++){
            this.addNombre(nombre[i]); 
        }
    }
    
    /**
     * Metodo que recoge los objetos tipo nombre contenidos
     * @return
     * @throws Exception 
     */
    public CCCadenaMulti [] getNombre()throws Exception{
        // null here means no names at all. When Nombre exists, the result has one entry per stored
        // name, in insertion order.
        try{
            if(this.getRecinto().getNombre()==null){
                return null;
            }
            // Only item 0 is read, matching the only place addNombre writes. Any further
            // TipoCadenaMultiData items in a Recinto loaded through setRecinto are ignored.
            int cont=this.getRecinto().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            // The array is sized from the count taken once. Each slot gets a new CCCadenaMulti
            // filled from the stored text and language strings, not the library's CadenaMulti
            // object.
            CCCadenaMulti[] cadena=new CCCadenaMulti[cont];
            for(int i=0;i<cont;i++){
                String nombre=this.getRecinto().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma=this.getRecinto().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i]=new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se elimina un nombre de la lista
     * @param nombre 
     */
    public void removeNombre(CCCadenaMulti nombre)throws Exception{
        try{
            // With no names stored there is nothing to remove.
            if(this.recinto.getNombre()==null){
                return;
            }
            // The count is taken once. This is safe only because the loop stops at the first
            // removal; continuing after remove(i) would shift later items and run past the new
            // end.
            int cont=this.recinto.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for(int i=0;i<cont;i++){
                CCCadenaMulti _cadena=new CCCadenaMulti();
                // The stored entry is wrapped so it can be compared through the same getNombre and
                // getIdioma accessors as the argument.
                _cadena.setCadenaMulti(this.recinto.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                // Both the text and the language must match. The same text in another language is
                // left in place, so removing ("Salón", "es-ES") leaves ("Salón", "en-GB").
                if(_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())){
                    this.recinto.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    if(this.recinto.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0){
                        this.recinto.setNombre(null);
                    }
                    // Only the first match is removed. Duplicates need one call each.
                    break;
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se agrega un identificador
     * @param _identificador
     * @param tipo 
     */
    public void addIdentificador(String _identificador,
                                 String tipo) throws Exception{
        // The identifier text is always added, even when tipo is null or unknown. Only
        // LtInvalidValueException is caught here and printed; any other exception leaves through
        // the declared throws clause.
        try{
            if(this.getRecinto().getIdentificador()==null){
                this.getRecinto().setIdentificador(new IdentificadorType());
            }
            ValorB valor=new ValorB();
            valor.setText(_identificador);
            // With a null tipo the Tipo attribute stays unset, and getIdentificador then skips it
            // through isValidTipo.
            if(tipo!=null){
                // Membership is checked with String equality against
                // CCIdentificador.ValorA_TipoNames(). A string that is not in that list is stored
                // as Otro and its text is not kept.
                if(CCIdentificador.ValorA_TipoNames().contains(tipo)){
                    valor.setTipo(ValorB_Tipo.fromString(tipo));
                }else{
                    valor.setTipo(ValorB_Tipo.Otro);
                }
            }
            this.getRecinto().getIdentificador().getValor().add(valor);
        }catch(LtInvalidValueException ex){
            ex.printStackTrace();
        }
    }
    
    /**
     * Metodo con el que se agrega un identificador
     * @param identificador 
     */
    public void addIdentificador(CCIdentificador identificador){
        // This overload does not check the name list. The tipo goes straight to
        // ValorB_Tipo.fromString.
        try{
            if(this.recinto.getIdentificador()==null){
                this.recinto.setIdentificador(new IdentificadorType());
            }
            ValorB valor=new ValorB();
            // The type is converted before the text is set and before add(). If the conversion
            // throws LtInvalidValueException, the exception is printed and this identifier is not
            // added, while earlier ones stay.
            valor.setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
            valor.setText(identificador.getValor());
            this.recinto.getIdentificador().getValor().add(valor);
        }catch(LtInvalidValueException ex){
            ex.printStackTrace();
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }
    
    /**
     * Metodo con el que se agregna un conjunto de identificadores
     * @param identificador
     * @throws Exception 
     */
    public void setIdentificador(CCIdentificador identificador [])throws Exception{
        // The existing IdentificadorType is emptied but kept, so an empty array leaves an empty
        // container and getIdentificador returns a zero-length array rather than null. setNombre
        // behaves differently: it leaves Nombre null.
        if(this.recinto.getIdentificador()!=null){
            this.recinto.getIdentificador().getValor().clear();
        }
        if(this.recinto.getIdentificador()==null){
            this.recinto.setIdentificador(new IdentificadorType());
        }
        // Each element goes through addIdentificador(CCIdentificador). Elements whose type fails
        // conversion are printed and skipped, not reported to the caller.
        for(int i=0;i<identificador.length;i++){
            this.addIdentificador(identificador[i]);
        }
    }
    
    /**
     * Metodo con el que se obtiene la lista de identificadores
     * @return
     * @throws Exception 
     */
    public CCIdentificador [] getIdentificador()throws Exception{
        // null means no IdentificadorType. An emptied container gives an empty array instead.
        try{
            
            if(this.recinto.getIdentificador()==null){
                return null;
            }
            int cont=this.recinto.getIdentificador().getValor().count();
            CCIdentificador[] identificadores=new CCIdentificador[cont];
            for(int i=0;i<cont;i++){
                CCIdentificador identificador=new CCIdentificador();
                identificador.setValor(this.recinto.getIdentificador().getValor().getItem(i).getText());
                // The tipo is copied only when the stored attribute is valid. Otherwise the
                // CCIdentificador keeps its own default tipo.
                if(this.recinto.getIdentificador().getValor().getItem(i).isValidTipo()){
                    identificador.setTipo(this.recinto.getIdentificador().getValor().getItem(i).getTipo().toString());
                }
                identificadores[i]=identificador;
            }
            return identificadores;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se elimina un identificador
     * @param identificador 
     */
    public void removeIdentificador(CCIdentificador identificador)throws Exception{
        try{
            // Expects an IdentificadorType to exist. If none is present, dereferencing it fails
            // and the error is rethrown as a plain Exception.
            int cont=this.recinto.getIdentificador().getValor().count();
            for(int i=0;i<cont;i++){
                // Matching uses the identifier text only, ignoring tipo. The first entry with
                // equal text is removed, and if it was the last one the whole IdentificadorType is
                // set to null.
                if(identificador.getValor().equals(this.recinto.getIdentificador().getValor().getItem(i).getText())){
                    this.recinto.getIdentificador().getValor().remove(i);
                    if(this.recinto.getIdentificador().getValor().count()==0){
                        this.recinto.setIdentificador(null);
                    }
                    break;
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se establece el tipo de recinto
     * @param tipo
     * @throws Exception 
     */
    public void setTipoRecinto(String tipo)throws Exception{
        // Creates TipoRecinto on first use, then stores either a named enum value or Defusuario
        // together with the caller's free text.
        try{
            if(this.getRecinto().getTipoRecinto()==null){
                this.getRecinto().setTipoRecinto(new TipoRecinto());
            }
            // The free-text slot is marked invalid first, so text left by an earlier free-text
            // call is not kept alongside a named value.
            this.recinto.getTipoRecinto().setValidValorTipoRecintoDefUsuario(false);
            // contains uses String.equals, so a name that differs from an enum name only in case
            // falls through to the free-text branch.
            if(TipoRecinto_ValorTipoRecintoNames().contains(tipo)){
                this.getRecinto().getTipoRecinto().setValorTipoRecinto(TipoRecinto_ValorTipoRecinto.fromString(tipo));
            }else{
                // An unknown string is stored as Defusuario with the string as its text. For
                // example, "Sótano" is stored as Defusuario plus "Sótano", and getTipoRecinto
                // returns "Sótano".
                this.getRecinto().getTipoRecinto().setValorTipoRecinto(TipoRecinto_ValorTipoRecinto.Defusuario);
                this.getRecinto().getTipoRecinto().setValorTipoRecintoDefUsuario(tipo);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se obtiene el tipo de recinto
     * @return
     * @throws Exception 
     */
    public String getTipoRecinto()throws Exception{
        // Returns null when TipoRecinto has never been set.
        try{
            if(this.getRecinto().getTipoRecinto()==null){
                return null;
            }
            String tipo=this.getRecinto().getTipoRecinto().getValorTipoRecinto().toString();
            // When the enum name equals "defusuario" ignoring case, the free text is returned
            // instead of the enum name, so a value stored through the free-text branch round-trips
            // unchanged.
            if(tipo.equalsIgnoreCase("defusuario")){
                return this.getRecinto().getTipoRecinto().getValorTipoRecintoDefUsuario();
            }
            return tipo;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se establece el tipo de vivienda
     * @param tipo
     * @throws Exception 
     */
    public void setTipoVivienda(String tipo)throws Exception{
        try{
            // The string is stored as given, including null, with no list check.
            if(this.getRecinto()!=null){
                this.getRecinto().setTipoVivienda(tipo);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se obtiene el tipo de vivienda
     * @return
     * @throws Exception 
     */
    public String getTipoVivienda()throws Exception{
        try{
            // The validity flag separates "never set" from a stored value, so an unset field
            // returns null.
            if(!this.getRecinto().isValidTipoVivienda()){
                return null;
            }
            return this.getRecinto().getTipoVivienda();
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se establece el tipo de estancia
     * @param tipo
     * @throws Exception 
     */
    public void setTipoEstancia(String tipo)throws Exception{
        // Follows the same scheme as setTipoRecinto. Named values go through fromString, and
        // anything else becomes Defusuario plus the caller's text.
        try{
            if(this.getRecinto().getTipoEstancia()==null){
                this.getRecinto().setTipoEstancia(new TipoEstancia());
            }
            // Resets the free-text validity before each write, so a previous free-text value does
            // not survive a switch to a named one.
            this.recinto.getTipoEstancia().setValidValorTipoEstanciaDefUsuario(false);
            // Exact string match against the list built by TipoEstancia_ValorTipoEstanciaNames, so
            // the same case rules as in setTipoRecinto apply.
            if(TipoEstancia_ValorTipoEstanciaNames().contains(tipo)){
                this.getRecinto().getTipoEstancia().setValorTipoEstancia(TipoEstancia_ValorTipoEstancia.fromString(tipo));
            }else{
                this.getRecinto().getTipoEstancia().setValorTipoEstancia(TipoEstancia_ValorTipoEstancia.Defusuario);
                this.getRecinto().getTipoEstancia().setValorTipoEstanciaDefUsuario(tipo);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se obtiene el tipo de estancia
     * @return
     * @throws Exception 
     */
    public String getTipoEstancia()throws Exception{
        try{
            if(this.getRecinto().getTipoEstancia()==null){
                return null;
            }
            String tipo=this.getRecinto().getTipoEstancia().getValorTipoEstancia().toString();
            // For Defusuario the stored free text is returned, not the enum name.
            if(tipo.equalsIgnoreCase("defusuario")){
                return this.getRecinto().getTipoEstancia().getValorTipoEstanciaDefUsuario();
            }
            return tipo;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se establece el valor de acondicionamiento
     * @param acondicionamiento
     * @throws Exception 
     */
    public void setAcondicionamiento(String acondicionamiento)throws Exception{
        try{
            // DatosDescriptivosRecinto is created even when the value is then rejected, so a
            // rejected call still leaves an empty container in the Recinto.
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                this.getRecinto().setDatosDescriptivosRecinto(new DatosDescriptivosRecinto());
                
            
            // An unknown value is ignored without error and any earlier acondicionamiento stays as
            // it was.
            if(!DatosDescriptivosRecinto_AcondicionamientoNames().contains(acondicionamiento)){
                return;
            }
            this.getRecinto().getDatosDescriptivosRecinto().setAcondicionamiento(DatosDescriptivosRecinto_Acondicionamiento.fromString(acondicionamiento));                
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se obtiene el valor de acondicionamiento
     * @return
     * @throws Exception 
     */
    public String getAcondicionamiento()throws Exception{
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null){
                return null;
            }
            // The validity flag lets a Recinto with descriptive data but no acondicionamiento
            // return null.
            if(!this.getRecinto().getDatosDescriptivosRecinto().isValidAcondicionamiento())
                return null;
            return this.getRecinto().getDatosDescriptivosRecinto().getAcondicionamiento().toString();
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se establece el tipo de uso
     * @param tipoUso
     * @throws Exception 
     */
    public void setTipoUso(String tipoUso)throws Exception{
        // Both DatosDescriptivosRecinto and TipoUso are created lazily. The value then follows the
        // named-or-Defusuario scheme used by setTipoRecinto.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                this.getRecinto().setDatosDescriptivosRecinto(new DatosDescriptivosRecinto());
            if(this.getRecinto().getDatosDescriptivosRecinto().getTipoUso()==null)
                this.getRecinto().getDatosDescriptivosRecinto().setTipoUso(new TipoUso());
            // Clears free-text validity first, so switching from custom text to a named use does
            // not keep the old text marked valid.
            this.recinto.getDatosDescriptivosRecinto().getTipoUso().setValidValorTipoUsoDefUsuario(false);
            // Exact string membership, so "residencial" and "Residencial" can take different
            // branches depending on the enum's string form.
            if(TipoUso_ValorTipoUsoNames().contains(tipoUso)){
                this.getRecinto().getDatosDescriptivosRecinto().getTipoUso().setValorTipoUso(TipoUso_ValorTipoUso.fromString(tipoUso));
            }else{
                this.getRecinto().getDatosDescriptivosRecinto().getTipoUso().setValorTipoUso(TipoUso_ValorTipoUso.Defusuario);
                this.getRecinto().getDatosDescriptivosRecinto().getTipoUso().setValorTipoUsoDefUsuario(tipoUso);
            }
        }catch(LtInvalidValueException ex){
            // A conversion failure is only printed. The caller is not told, and TipoUso keeps
            // whatever was written before the failure.
            ex.printStackTrace();
        }    
    }
    
    /**
     * Metodo con el que se obtiene el tipo de uso
     * @return
     * @throws Exception 
     */
    public String getTipoUso()throws Exception{
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null){
                return null;
            }
            if(this.getRecinto().getDatosDescriptivosRecinto().getTipoUso()==null)
                return null;
            // Both null checks above are needed because TipoUso can be absent even when
            // DatosDescriptivosRecinto exists, for example after setAcondicionamiento alone.
            String uso=this.getRecinto().getDatosDescriptivosRecinto().getTipoUso().getValorTipoUso().toString();
            // Any enum name other than Defusuario is returned as is.
            if(!uso.equalsIgnoreCase("defusuario")){
                return uso;
            }
            // A Defusuario value whose free text is not marked valid returns the enum name itself,
            // not null.
            if(!this.getRecinto().getDatosDescriptivosRecinto().getTipoUso().isValidValorTipoUsoDefUsuario()){
                return uso;
            }
            return this.getRecinto().getDatosDescriptivosRecinto().getTipoUso().getValorTipoUsoDefUsuario();
        }catch(LtInvalidValueException ex){
            // Only LtInvalidValueException is caught and rethrown, with just its message. Other
            // exceptions propagate unchanged.
            throw new LtInvalidValueException(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se establece el numero de bloque
     * @param numero
     * @throws Exception 
     */
    public void setNumeroBloque(int numero)throws Exception{
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                this.getRecinto().setDatosDescriptivosRecinto(new DatosDescriptivosRecinto());
            // The int is converted to BigInteger through its decimal string, so every int,
            // negative ones included, is accepted here. For example, -2 is stored as BigInteger
            // -2.
            this.getRecinto().getDatosDescriptivosRecinto().setNumeroBloque(new BigInteger(numero+""));            
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se obtiene el indicador de bloque
     * @return
     * @throws Exception 
     */
    public int getNumeroBloque()throws Exception{
        try{
            // Returns 0 when absent, so a stored 0 and a missing value look the same to callers.
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                return 0;
            if(!this.getRecinto().getDatosDescriptivosRecinto().isValidNumeroBloque())
                return 0;
            // intValue() narrows the BigInteger. Values written by setNumeroBloque always fit,
            // since they came from an int.
            return this.recinto.getDatosDescriptivosRecinto().getNumeroBloque().intValue();
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se establece la escalera
     * @param escalera
     * @throws Exception 
     */
    public void setEscalera(String escalera)throws Exception{
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                this.getRecinto().setDatosDescriptivosRecinto(new DatosDescriptivosRecinto());
            // Any string, including null, is stored without checks.
            this.getRecinto().getDatosDescriptivosRecinto().setEscalera(escalera);            
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * metodo con el que se obtiene la escalera
     * @return
     * @throws Exception 
     */
    public String getEscalera()throws Exception{
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                return null;
            // Returns null when the escalera attribute has never been set.
            if(!this.getRecinto().getDatosDescriptivosRecinto().isValidEscalera())
                return null;
            return this.getRecinto().getDatosDescriptivosRecinto().getEscalera();
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se establce el número de planta
     * @param numero
     * @throws Exception 
     */
    public void setNumeroPlanta(int numero)throws Exception{
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                this.getRecinto().setDatosDescriptivosRecinto(new DatosDescriptivosRecinto());
            // Same int-to-BigInteger conversion as setNumeroBloque, so negative floor numbers are
            // stored as given.
            this.getRecinto().getDatosDescriptivosRecinto().setNumeroPlanta(new BigInteger(numero+""));            
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se obtiene el número de planta
     * @return
     * @throws Exception 
     */
    public int getNumeroPlanta()throws Exception{
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                return 0;
            // 0 doubles as "not set", so a ground floor stored as 0 cannot be told apart from a
            // missing value here.
            if(!this.getRecinto().getDatosDescriptivosRecinto().isValidNumeroPlanta())
                return 0;
            return this.recinto.getDatosDescriptivosRecinto().getNumeroPlanta().intValue();
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se establece el número
     * @param numero
     * @throws Exception 
     */
    public void setNumero(int numero)throws Exception{
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                this.getRecinto().setDatosDescriptivosRecinto(new DatosDescriptivosRecinto());
            // Converts through the decimal string to BigInteger, as the other integer setters do.
            this.getRecinto().getDatosDescriptivosRecinto().setNumero(new BigInteger(numero+""));            
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se obtiene el número
     * @return
     * @throws Exception 
     */
    public int getNumero()throws Exception{
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                return 0;
            // Returns 0 both for absence and for a stored 0.
            if(!this.recinto.getDatosDescriptivosRecinto().isValidNumero())
                return 0;
            return this.recinto.getDatosDescriptivosRecinto().getNumero().intValue();
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * metodo con el que se establece el número de pilares
     * @param numero
     * @throws Exception 
     */
    public void setNumeroPilares(int numero)throws Exception{
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                this.getRecinto().setDatosDescriptivosRecinto(new DatosDescriptivosRecinto());
            // Stores the count as BigInteger, with no range check on negative values.
            this.getRecinto().getDatosDescriptivosRecinto().setNumeroPilares(new BigInteger(numero+""));            
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que sse obtiene el número de pilares
     * @return
     * @throws Exception 
     */
    public int getNumeroPilares()throws Exception{
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                return 0;
            // Returns 0 when not set.
            if(!this.recinto.getDatosDescriptivosRecinto().isValidNumeroPilares())
                return 0;
            return this.recinto.getDatosDescriptivosRecinto().getNumeroPilares().intValue();
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se establece una altura
     * @param altura
     * @throws Exception 
     */
    public void setAltura(CCTipoValorFloat altura)throws Exception{
        // Measured values follow one scheme across the class. null removes the element, and
        // otherwise the existing element is reused and only the float and, if given, the unit code
        // are written.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                this.getRecinto().setDatosDescriptivosRecinto(new DatosDescriptivosRecinto());
            // Setting null drops the whole Altura, including any unit, so getAltura then returns
            // null.
            if(altura==null){
                this.getRecinto().getDatosDescriptivosRecinto().setAltura(null);
            }else{
                // Reusing an existing Altura keeps its unit. For example, (2.5, "m") followed by
                // (3.0, null) leaves 3.0 with unit m.
                if(this.getRecinto().getDatosDescriptivosRecinto().getAltura()==null)
                    this.getRecinto().getDatosDescriptivosRecinto().setAltura(new Altura());
                this.getRecinto().getDatosDescriptivosRecinto().getAltura().setFloat(altura.getValor());
                // The unit is touched only when the argument carries a code. A null code never
                // clears a stored unit.
                if(altura.getCodigoUnidad()!=null){
                    if(this.getRecinto().getDatosDescriptivosRecinto().getAltura().getUnidad()==null)                        
                        this.getRecinto().getDatosDescriptivosRecinto().getAltura().setUnidad(new UnidadesMedidaType());
                    // The unit code string is converted with UnidadMedidaEnum.fromString. If that
                    // fails, the float above has already been written.
                    this.getRecinto().getDatosDescriptivosRecinto().getAltura().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(altura.getCodigoUnidad()));
                }
            }                                     
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se obtiene una altura
     * @return
     * @throws Exception 
     */
    public CCTipoValorFloat getAltura()throws Exception{
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                return null;
            if(this.getRecinto().getDatosDescriptivosRecinto().getAltura()==null)
                return null;
            // A new CCTipoValorFloat is built on each call, so editing the returned object does
            // not change the Recinto until it is passed back to setAltura.
            float altura=this.getRecinto().getDatosDescriptivosRecinto().getAltura().getFloat();
            String codigo;
            // A missing Unidad yields a null code rather than a failure.
            if(this.getRecinto().getDatosDescriptivosRecinto().getAltura().getUnidad()==null){
                codigo=null;
            }else{
                codigo=this.getRecinto().getDatosDescriptivosRecinto().getAltura().getUnidad().getCodigoUnidadMedida().toString();
            }
            CCTipoValorFloat nuevo=new CCTipoValorFloat(altura,codigo);
            return nuevo;            
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se establece una superficie total
     * @param superficie
     * @throws Exception 
     */
    public void setSuperficieTotal(CCTipoValorFloat superficie)throws Exception{
        // Same pattern as setAltura, applied to SuperficieTotal. The unit survives a later call
        // whose code is null.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                this.getRecinto().setDatosDescriptivosRecinto(new DatosDescriptivosRecinto());
            
            // null removes the total surface together with its unit.
            if(superficie==null){
                this.getRecinto().getDatosDescriptivosRecinto().setSuperficieTotal(null);
            }else{
                if(this.getRecinto().getDatosDescriptivosRecinto().getSuperficieTotal()==null)
                    this.getRecinto().getDatosDescriptivosRecinto().setSuperficieTotal(new SuperficieTotal());
                
                // Only the float is overwritten on an existing element. The unit block below runs
                // only when a code is supplied.
                this.getRecinto().getDatosDescriptivosRecinto().getSuperficieTotal().setFloat(superficie.getValor());
                if(superficie.getCodigoUnidad()!=null){
                    if(this.getRecinto().getDatosDescriptivosRecinto().getSuperficieTotal().getUnidad()==null)
                        this.getRecinto().getDatosDescriptivosRecinto().getSuperficieTotal().setUnidad(new UnidadesMedidaType());
                
                    this.getRecinto().getDatosDescriptivosRecinto().getSuperficieTotal().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(superficie.getCodigoUnidad()));                
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
   }
    
    /**
     * Metodo con el que se obtiene una superficie total
     * @return
     * @throws Exception 
     */
    public CCTipoValorFloat getSuperficieTotal()throws Exception{
        try{
            // Returns null when either container is absent. Otherwise returns a fresh wrapper with
            // the value and the unit code, or a null code.
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                return null;
            if(this.getRecinto().getDatosDescriptivosRecinto().getSuperficieTotal()==null)
                return null;
            float superficie=this.getRecinto().getDatosDescriptivosRecinto().getSuperficieTotal().getFloat();
            String codigo;
            if(this.getRecinto().getDatosDescriptivosRecinto().getSuperficieTotal().getUnidad()==null){
                codigo=null;
            }else{
                codigo=this.getRecinto().getDatosDescriptivosRecinto().getSuperficieTotal().getUnidad().getCodigoUnidadMedida().toString();
            }
            CCTipoValorFloat nuevo=new CCTipoValorFloat(superficie, codigo);
            return nuevo;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se establece la superficie total contando elementos comunes
     * @param superficie
     * @throws Exception 
     */
    public void setSuperficieTotalElemComunes(CCTipoValorFloat superficie)throws Exception{
        // Same scheme as setAltura, but the element is a plain TipoValorFloat, not a dedicated
        // type.
        try{
            if(this.recinto.getDatosDescriptivosRecinto()==null)
                this.recinto.setDatosDescriptivosRecinto(new DatosDescriptivosRecinto());
            
            if(superficie==null){
                this.recinto.getDatosDescriptivosRecinto().setSuperficieTotalConElemComunes(null);
            }else{
                if(this.recinto.getDatosDescriptivosRecinto().getSuperficieTotalConElemComunes()==null)
                    this.recinto.getDatosDescriptivosRecinto().setSuperficieTotalConElemComunes(new TipoValorFloat());
                
                // Writes the float into the existing or new TipoValorFloat. A unit already present
                // is kept when the new code is null.
                this.recinto.getDatosDescriptivosRecinto().getSuperficieTotalConElemComunes().setFloat(superficie.getValor());
                if(superficie.getCodigoUnidad()!=null){
                    if(this.getRecinto().getDatosDescriptivosRecinto().getSuperficieTotalConElemComunes().getUnidad()==null)
                        this.getRecinto().getDatosDescriptivosRecinto().getSuperficieTotalConElemComunes().setUnidad(new UnidadesMedidaType());
                
                    this.getRecinto().getDatosDescriptivosRecinto().getSuperficieTotalConElemComunes().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(superficie.getCodigoUnidad()));
                
                }
            }
        }catch(Exception ex){
           throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se obtiene la superficie total contando elementos comunes
     * @return
     * @throws Exception 
     */
    public  CCTipoValorFloat getSuperficieTotalElemComunes()throws Exception{
        // Returns null if either level is missing, and a null unit code when no Unidad is stored.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                return null;
            if(this.getRecinto().getDatosDescriptivosRecinto().getSuperficieTotalConElemComunes()==null)
                return null;
            float superficie=this.getRecinto().getDatosDescriptivosRecinto().getSuperficieTotalConElemComunes().getFloat();
            String codigo;
            if(this.getRecinto().getDatosDescriptivosRecinto().getSuperficieTotalConElemComunes().getUnidad()==null){
                codigo=null;
            }else{
                codigo=this.getRecinto().getDatosDescriptivosRecinto().getSuperficieTotalConElemComunes().getUnidad().getCodigoUnidadMedida().toString();
            }
            CCTipoValorFloat nuevo=new CCTipoValorFloat(superficie, codigo);
            return nuevo;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se establece la superficie útil
     * @param superficie
     * @throws Exception 
     */
     public void setSuperficieUtil(CCTipoValorFloat superficie)throws Exception{
        // Follows the setAltura scheme for the useful surface. null removes it, and a null unit
        // code keeps an earlier unit.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                this.getRecinto().setDatosDescriptivosRecinto(new DatosDescriptivosRecinto());
            
            if(superficie==null){
                this.getRecinto().getDatosDescriptivosRecinto().setSuperficieUtil(null);
            }else{
                if(this.getRecinto().getDatosDescriptivosRecinto().getSuperficieUtil()==null)
                    this.getRecinto().getDatosDescriptivosRecinto().setSuperficieUtil(new SuperficieUtil());
                
                // The float is written before the unit conversion, so a failing unit code still
                // leaves the new number stored.
                this.getRecinto().getDatosDescriptivosRecinto().getSuperficieUtil().setFloat(superficie.getValor());
                if(superficie.getCodigoUnidad()!=null){
                    if(this.getRecinto().getDatosDescriptivosRecinto().getSuperficieUtil().getUnidad()==null)
                        this.getRecinto().getDatosDescriptivosRecinto().getSuperficieUtil().setUnidad(new UnidadesMedidaType());
                
                    this.getRecinto().getDatosDescriptivosRecinto().getSuperficieUtil().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(superficie.getCodigoUnidad()));                    
                }
            }                                    
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se obtiene el valor de la superficie útil
     * @return
     * @throws Exception 
     */
     public CCTipoValorFloat getSuperficieUtil()throws Exception{
        // Builds a new wrapper from the stored float and optional unit code on each call.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                return null;
            if(this.getRecinto().getDatosDescriptivosRecinto().getSuperficieUtil()==null)
                return null;
            float superficie=this.getRecinto().getDatosDescriptivosRecinto().getSuperficieUtil().getFloat();
            String codigo;
            if(this.getRecinto().getDatosDescriptivosRecinto().getSuperficieUtil().getUnidad()==null){
                codigo=null;
            }else{
                codigo=this.getRecinto().getDatosDescriptivosRecinto().getSuperficieUtil().getUnidad().getCodigoUnidadMedida().toString();
            }
            CCTipoValorFloat nuevo=new CCTipoValorFloat(superficie, codigo);
            return nuevo;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se establece el perímetro
     * @param perimetro
     * @throws Exception 
     */
    public void setPerimetro(CCTipoValorFloat perimetro)throws Exception{
        // Perimeter setter using the shared measured-value scheme: lazy container, reuse of the
        // existing element, optional unit.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                this.getRecinto().setDatosDescriptivosRecinto(new DatosDescriptivosRecinto());
            
            if(perimetro==null){
                this.getRecinto().getDatosDescriptivosRecinto().setPerimetro(null);
            }else{
                if(this.getRecinto().getDatosDescriptivosRecinto().getPerimetro()==null)
                    this.getRecinto().getDatosDescriptivosRecinto().setPerimetro(new Perimetro());
            
                // Only the value changes on an existing Perimetro. Its unit is replaced only when
                // a code is given.
                this.recinto.getDatosDescriptivosRecinto().getPerimetro().setFloat(perimetro.getValor());
                if(perimetro.getCodigoUnidad()!=null){
                    if(this.getRecinto().getDatosDescriptivosRecinto().getPerimetro().getUnidad()==null)
                        this.getRecinto().getDatosDescriptivosRecinto().getPerimetro().setUnidad(new UnidadesMedidaType());
                
                    this.getRecinto().getDatosDescriptivosRecinto().getPerimetro().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(perimetro.getCodigoUnidad()));                    
                }
            }                                    
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo con el que se obtiene el valor del perímetro
     * @return
     * @throws Exception 
     */
     public CCTipoValorFloat getPerimetro()throws Exception{
        // null means either DatosDescriptivosRecinto or Perimetro is absent.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                return null;
            if(this.getRecinto().getDatosDescriptivosRecinto().getPerimetro()==null)
                return null;
            float perimetro=this.getRecinto().getDatosDescriptivosRecinto().getPerimetro().getFloat();
            String codigo;
            if(this.getRecinto().getDatosDescriptivosRecinto().getPerimetro().getUnidad()==null){
                codigo=null;
            }else{
                codigo=this.getRecinto().getDatosDescriptivosRecinto().getPerimetro().getUnidad().getCodigoUnidadMedida().toString();
            }
            CCTipoValorFloat nuevo=new CCTipoValorFloat(perimetro, codigo);
            return nuevo;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    } 
     
     /**
     * Metodo con el que se establece la longitud
     * @param longitud
     * @throws Exception 
     */
     public void setLongitud(CCTipoValorFloat longitud)throws Exception{
        // Length setter with the same null-removes, reuse-keeps-unit behaviour as setAltura.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                this.getRecinto().setDatosDescriptivosRecinto(new DatosDescriptivosRecinto());
            
            if(longitud==null){
                this.getRecinto().getDatosDescriptivosRecinto().setLongitud(null);
            }else{
                if(this.getRecinto().getDatosDescriptivosRecinto().getLongitud()==null)
                    this.getRecinto().getDatosDescriptivosRecinto().setLongitud(new Longitud());
            
                // Writing the float first means a rejected unit code still leaves the new length
                // stored.
                this.getRecinto().getDatosDescriptivosRecinto().getLongitud().setFloat(longitud.getValor());
                if(longitud.getCodigoUnidad()!=null){
                    if(this.getRecinto().getDatosDescriptivosRecinto().getLongitud().getUnidad()==null)
                        this.getRecinto().getDatosDescriptivosRecinto().getLongitud().setUnidad(new UnidadesMedidaType());
                
                    this.getRecinto().getDatosDescriptivosRecinto().getLongitud().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(longitud.getCodigoUnidad()));
                }
                }                                    
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
     }
     
     /**
     * Metodo con el que se obtiene la longitud
     * @return
     * @throws Exception 
     */
     public CCTipoValorFloat getLongitud()throws Exception{
        // Returns a fresh CCTipoValorFloat, with a null unit code when none is stored.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                return null;
            if(this.getRecinto().getDatosDescriptivosRecinto().getLongitud()==null)
                return null;
            float longitud=this.getRecinto().getDatosDescriptivosRecinto().getLongitud().getFloat();
            String codigo;
            if(this.getRecinto().getDatosDescriptivosRecinto().getLongitud().getUnidad()==null){
                codigo=null;
            }else{
                codigo=this.getRecinto().getDatosDescriptivosRecinto().getLongitud().getUnidad().getCodigoUnidadMedida().toString();
            }
            CCTipoValorFloat nuevo=new CCTipoValorFloat(longitud, codigo);
            return nuevo;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    } 
     
     /**
     * Metodo con el que se establece el adaptado
     * @param adaptado
     * @throws Exception 
     */
     public void setAdaptado(String adaptado)throws Exception{
        // The container is created even if the value is then rejected, as in setAcondicionamiento.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                this.getRecinto().setDatosDescriptivosRecinto(new DatosDescriptivosRecinto());
                                
            // Values outside AdaptadoNames are ignored without error and the previous value is
            // kept.
            if(!AdaptadoNames().contains(adaptado)){
                return;
            }
            this.getRecinto().getDatosDescriptivosRecinto().setAdaptado(DatosDescriptivosRecinto_Adaptado.fromString(adaptado));                                                            
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
     
     /**
     * Metodo que recoge ellobjeto adaptado
     * @return
     * @throws Exception 
     */
    public String getAdaptado()throws Exception{
        // Returns the enum's string form, or null when unset, so the result can be fed straight
        // back to setAdaptado.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                return null;
            if(!this.getRecinto().getDatosDescriptivosRecinto().isValidAdaptado())
                return null;
            return this.getRecinto().getDatosDescriptivosRecinto().getAdaptado().toString();
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
     }
     
     /**
     * Metodo con el que se establece la naturaleza
     * @param naturaleza
     * @throws Exception 
     */
     public void setNaturaleza(String naturaleza)throws Exception{
        // Same accept-or-ignore rule as setAdaptado, checked against NaturalezaNames.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                this.getRecinto().setDatosDescriptivosRecinto(new DatosDescriptivosRecinto());
                                
            // An unknown string leaves naturaleza unchanged and raises nothing.
            if(!NaturalezaNames().contains(naturaleza)){
                return;
            }
            this.getRecinto().getDatosDescriptivosRecinto().setNaturaleza(DatosDescriptivosRecinto_Naturaleza.fromString(naturaleza));                                                            
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
     
     /**
     * Metodo que recoge ellobjeto naturaleza
     * @return
     * @throws Exception 
     */
    public String getNaturaleza()throws Exception{
        // Returns null when not set, using the validity flag.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                return null;
            if(!this.getRecinto().getDatosDescriptivosRecinto().isValidNaturaleza())
                return null;
            return this.getRecinto().getDatosDescriptivosRecinto().getNaturaleza().toString();
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
     }
     
     /**
     * Metodo que establece si el recinto está calefactado o no
     * @param calefactado
     * @throws Exception 
     */
     public void setCalefactado(boolean calefactado)throws Exception{
        // The boolean is always written, false included, so after this call isValidCalefactado
        // holds.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                this.getRecinto().setDatosDescriptivosRecinto(new DatosDescriptivosRecinto());                                
            this.getRecinto().getDatosDescriptivosRecinto().setCalefactado(calefactado);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
     
    /**
     * Metodo que recoge el elemento calefactado
     * @return
     * @throws Exception 
     */
    public boolean isCalefactado()throws Exception{
        // Returns false when unset, so "not heated" and "unknown" look the same to callers.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                return false;
            if(!this.getRecinto().getDatosDescriptivosRecinto().isValidCalefactado())
                return false;
            // Reached only when the attribute is marked valid.
            return this.getRecinto().getDatosDescriptivosRecinto().getCalefactado();
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
     }
     
     /**
     * Metodo con el que se establece el habitable
     * @param habitable
     * @throws Exception 
     */
     public void setHabitable(String habitable)throws Exception{
        // Only names in HabitableNames are stored. Others are ignored without error.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                this.getRecinto().setDatosDescriptivosRecinto(new DatosDescriptivosRecinto());
                                
            // Exact String equality, so case must match the enum's string form.
            if(!HabitableNames().contains(habitable)){
                return;
            }
            this.getRecinto().getDatosDescriptivosRecinto().setHabitable(DatosDescriptivosRecinto_Habitable.fromString(habitable));                                                            
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
     
     /**
     * Metodo que recoge ellobjeto habitable
     * @return
     * @throws Exception 
     */
    public String getHabitable()throws Exception{
        // Returns null when habitable has never been set.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                return null;
            if(!this.getRecinto().getDatosDescriptivosRecinto().isValidHabitable())
                return null;
            return this.getRecinto().getDatosDescriptivosRecinto().getHabitable().toString();
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
     }
     
     /**
     * Metodo que establece la reflectancia media de los recintos
     * @param reflectancia
     * @throws Exception 
     */
    public void setReflectanciaMedia(CCTipoValorFloat reflectancia)throws Exception{
        // The unit code of the argument is ignored. Only the number is kept.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                this.getRecinto().setDatosDescriptivosRecinto(new DatosDescriptivosRecinto());
            // null removes the reflectance.
            if(reflectancia==null){
                this.getRecinto().getDatosDescriptivosRecinto().setReflectanciaMedia(null);
            }else if(reflectancia.getValor()>=0 && reflectancia.getValor()<=1){
                TipoValorFloat reflec=new TipoValorFloat();
                reflec.setFloat(reflectancia.getValor());
                // A new TipoValorFloat replaces the previous one on each accepted call.
                this.getRecinto().getDatosDescriptivosRecinto().setReflectanciaMedia(reflec);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
     
    /**
     * Metodo que recoge el valor de la reflectancia media
     * @return
     * @throws Exception 
     */
    public float getReflectanciaMedia()throws Exception{
        try{
            // NaN is the "not set" sentinel. Callers must test with Float.isNaN, because NaN
            // compares unequal even to itself.
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                return Float.NaN;
            if(this.getRecinto().getDatosDescriptivosRecinto().getReflectanciaMedia()==null)
                return Float.NaN;
            return this.getRecinto().getDatosDescriptivosRecinto().getReflectanciaMedia().getFloat();
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
     
    /**
     * Metodo que establece la potencia instalada
     * @param valor
     * @throws Exception 
     */
    public void setPotenciaInstalada(CCTipoValorFloat valor)throws Exception{
        // Installed power setter on the shared measured-value scheme: null removes it, reuse keeps
        // the unit, and a code replaces it.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                this.getRecinto().setDatosDescriptivosRecinto(new DatosDescriptivosRecinto());
            
            if(valor==null){
                this.getRecinto().getDatosDescriptivosRecinto().setPotenciaInstalada(null);
            }else{
                if(this.getRecinto().getDatosDescriptivosRecinto().getPotenciaInstalada()==null)
                    this.getRecinto().getDatosDescriptivosRecinto().setPotenciaInstalada(new PotenciaInstalada());
                
                // Only the float changes on an existing element, and the unit is updated only when
                // a code is supplied.
                this.getRecinto().getDatosDescriptivosRecinto().getPotenciaInstalada().setFloat(valor.getValor());
                if(valor.getCodigoUnidad()!=null){
                    if(this.getRecinto().getDatosDescriptivosRecinto().getPotenciaInstalada().getUnidad()==null)
                        this.getRecinto().getDatosDescriptivosRecinto().getPotenciaInstalada().setUnidad(new UnidadesMedidaType());
                
                    this.getRecinto().getDatosDescriptivosRecinto().getPotenciaInstalada().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));                    
                }
            }                                    
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo que recoge la potencia instalada
     * @return
     * @throws Exception 
     */
    public CCTipoValorFloat getPotenciaInstalada()throws Exception{
        // Returns null if either level is missing, otherwise a fresh wrapper with the value and
        // optional unit code.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                return null;
            if(this.getRecinto().getDatosDescriptivosRecinto().getPotenciaInstalada()==null)
                return null;
            float potencia=this.getRecinto().getDatosDescriptivosRecinto().getPotenciaInstalada().getFloat();
            String codigo;
            if(this.getRecinto().getDatosDescriptivosRecinto().getPotenciaInstalada().getUnidad()==null){
                codigo=null;
            }else{
                codigo=this.getRecinto().getDatosDescriptivosRecinto().getPotenciaInstalada().getUnidad().getCodigoUnidadMedida().toString();
            }
            CCTipoValorFloat nuevo=new CCTipoValorFloat(potencia,codigo);
            return nuevo;            
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
     
    /**
     * Metodo que establece las renovaciones de aire hora del recinto
     * @param valor
     * @throws Exception 
     */
    public void setRenovacionesAireHora(CCTipoValorFloat valor)throws Exception{
        // Unlike the other measured setters, the unit code of the argument is never stored here.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                this.getRecinto().setDatosDescriptivosRecinto(new DatosDescriptivosRecinto());
            if(valor==null){
                this.getRecinto().getDatosDescriptivosRecinto().setRenovacionesAireHora(null);
            }else{
                if(this.getRecinto().getDatosDescriptivosRecinto().getRenovacionesAireHora()==null)
                    this.getRecinto().getDatosDescriptivosRecinto().setRenovacionesAireHora(new RenovacionesAireHora());
                // Only the number is written to the existing or new RenovacionesAireHora.
                this.getRecinto().getDatosDescriptivosRecinto().getRenovacionesAireHora().setFloat(valor.getValor());
            }
                                                
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
     
    /**
     * Metodo que recoge el valor de las renovaciones de aire hora del recinto
     * @return
     * @throws Exception 
     */
    public CCTipoValorFloat getRenovacionesAireHora()throws Exception{
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                return null;
            if(this.getRecinto().getDatosDescriptivosRecinto().getRenovacionesAireHora()==null)
                return null;
            float valor=this.getRecinto().getDatosDescriptivosRecinto().getRenovacionesAireHora().getFloat();
            String codigo;
            // A unit is still read if one is present, for example in a Recinto loaded through
            // setRecinto, even though setRenovacionesAireHora never writes one.
            if(this.getRecinto().getDatosDescriptivosRecinto().getRenovacionesAireHora().getUnidad()==null){
                codigo=null;
            }else{
                codigo=this.getRecinto().getDatosDescriptivosRecinto().getRenovacionesAireHora().getUnidad().getCodigoUnidadMedida().toString();
            }
            CCTipoValorFloat nuevo=new CCTipoValorFloat(valor,codigo);
            return nuevo;            
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
     
    /**
     * Metodo que establece si el recinto posee detección de humos o no
     * @param isDeteccion
     * @throws Exception 
     */
    public void setDeteccionHumos(boolean isDeteccion)throws Exception{
        // The boolean is always written, false included.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                this.getRecinto().setDatosDescriptivosRecinto(new DatosDescriptivosRecinto());                                
            this.getRecinto().getDatosDescriptivosRecinto().setDeteccionHumos(isDeteccion);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
     
    /**
     * Metodo que devuelve si el recinto posee detección de humos o no
     * @return
     * @throws Exception 
     */
    public boolean isDeteccionHumos()throws Exception{
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                return false;                        
            // Reads the value without the isValid check used by isCalefactado, so what an unset
            // field returns depends on the FIDELib getter.
            return this.getRecinto().getDatosDescriptivosRecinto().getDeteccionHumos();
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
     
    /**
     * Metodo que establece la redistribución de la radiación
     * @param distribucion
     * @throws Exception 
     */
    public void setRedistribucionRadiacion(String distribucion)throws Exception{
        // Accepts only names from RedistribucionRadiacionNames, and the container is created even
        // when the value is rejected.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                this.getRecinto().setDatosDescriptivosRecinto(new DatosDescriptivosRecinto());
                                
            // Unknown values are ignored and the earlier value stays.
            if(!RedistribucionRadiacionNames().contains(distribucion)){
                return;
            }
            this.getRecinto().getDatosDescriptivosRecinto().setRedistribucionRadiacion(DatosDescriptivosRecinto_RedistribucionRadiacion.fromString(distribucion));                                                            
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
     
    /**
     * Metodo que recoge la redistribución de la radiación
     * @return
     * @throws Exception 
     */
    public String getRedistribucionRadiacion()throws Exception{
        // Returns the stored enum's string form, or null when unset.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                return null;
            if(!this.getRecinto().getDatosDescriptivosRecinto().isValidRedistribucionRadiacion())
                return null;
            return this.getRecinto().getDatosDescriptivosRecinto().getRedistribucionRadiacion().toString();
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
     }
    
    /**
     * metodo que establece la clase de higrometria
     * @param claseHigrometria
     * @throws Exception 
     */
     public void setHigrometria(int claseHigrometria)throws Exception{
        // The three setHigrometria overloads share one Higrometria and each fills only its own
        // part. Calling one never clears what the others wrote, so a class, a production pair and
        // a constant value can all be present together.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                this.getRecinto().setDatosDescriptivosRecinto(new DatosDescriptivosRecinto());
                if(this.getRecinto().getDatosDescriptivosRecinto().getHigrometria()==null)
                    this.getRecinto().getDatosDescriptivosRecinto().setHigrometria(new Higrometria());
                                                
                // Stored as BigInteger through the decimal string. An int argument such as
                // setHigrometria(3) selects this overload, while 3f selects the single-float one.
                this.getRecinto().getDatosDescriptivosRecinto().getHigrometria().setClaseHigrometria(new BigInteger(claseHigrometria+""));
                     
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
     
    /**
     * Metodo para establecer el valor CUSTOM de la higrometria
     * @param produccionHumedad
     * @param tasaRenovacionAire
     * @throws Exception 
     */
     public void setHigrometria(float produccionHumedad,float tasaRenovacionAire)throws Exception{
        // Fills the two values of ProduccionHumedadInterior, creating each nested level on first
        // use and reusing it afterwards.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                this.getRecinto().setDatosDescriptivosRecinto(new DatosDescriptivosRecinto());
                                    
            if(this.getRecinto().getDatosDescriptivosRecinto().getHigrometria()==null)
                this.getRecinto().getDatosDescriptivosRecinto().setHigrometria(new Higrometria());
            // ProduccionHumedadInterior and its two TipoValorFloat children are each created only
            // when missing, so repeated calls overwrite the values in place.
            if(this.getRecinto().getDatosDescriptivosRecinto().getHigrometria().getProduccionHumedadInterior()==null)
                this.getRecinto().getDatosDescriptivosRecinto().getHigrometria().setProduccionHumedadInterior(new ProduccionHumedadInterior());
            if(this.getRecinto().getDatosDescriptivosRecinto().getHigrometria().getProduccionHumedadInterior().getRitmoProduccionHumedad()==null)
                this.getRecinto().getDatosDescriptivosRecinto().getHigrometria().getProduccionHumedadInterior().setRitmoProduccionHumedad(new TipoValorFloat());
            // The first argument goes to the moisture production rate and the second, below, to
            // the air renewal rate. Swapping them swaps the stored values.
            this.getRecinto().getDatosDescriptivosRecinto().getHigrometria().getProduccionHumedadInterior().getRitmoProduccionHumedad().setFloat(produccionHumedad);
            if(this.getRecinto().getDatosDescriptivosRecinto().getHigrometria().getProduccionHumedadInterior().getTasaRenovacionAire()==null)
                this.getRecinto().getDatosDescriptivosRecinto().getHigrometria().getProduccionHumedadInterior().setTasaRenovacionAire(new TipoValorFloat());
            this.getRecinto().getDatosDescriptivosRecinto().getHigrometria().getProduccionHumedadInterior().getTasaRenovacionAire().setFloat(tasaRenovacionAire);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
     
    /**
     * Metodo para establecer el valor CTE de la higrometria
     * @param humedadConstante
     * @throws Exception 
     */
     public void setHigrometria(float humedadConstante)throws Exception{
        // Writes only HumedadInteriorConstante, leaving any class or production values already in
        // Higrometria untouched.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                this.getRecinto().setDatosDescriptivosRecinto(new DatosDescriptivosRecinto());
                                    
            if(this.getRecinto().getDatosDescriptivosRecinto().getHigrometria()==null)
                this.getRecinto().getDatosDescriptivosRecinto().setHigrometria(new Higrometria());
            if(this.getRecinto().getDatosDescriptivosRecinto().getHigrometria().getHumedadInteriorConstante()==null)
                this.getRecinto().getDatosDescriptivosRecinto().getHigrometria().setHumedadInteriorConstante(new TipoValorFloat());
            // The constant is overwritten in the existing TipoValorFloat, or in a new one created
            // above.
            this.getRecinto().getDatosDescriptivosRecinto().getHigrometria().getHumedadInteriorConstante().setFloat(humedadConstante);
            
            
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
     
    /**
     * Metodo getter de la clase de higrometria del recinto
     * @return
     * @throws Exception 
     */
    public int getClaseHigrometria()throws Exception{
        try{
            
            // -1 is the "not set" sentinel, so a stored class 0 is returned as 0 and stays
            // distinct from absence.
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                return -1;
            if(this.getRecinto().getDatosDescriptivosRecinto().getHigrometria()==null)
                return -1;
            if(!this.getRecinto().getDatosDescriptivosRecinto().getHigrometria().isValidClaseHigrometria())
                return -1;
            // intValue() narrows. Values written through setHigrometria(int) always fit.
            return this.getRecinto().getDatosDescriptivosRecinto().getHigrometria().getClaseHigrometria().intValue();
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo getter de la higrometria del contenedor
     * @return
     * @throws Exception 
     */
    public CCTipoValorFloat[] getProduccionHumedadInterior()throws Exception{
        // Returns null unless the ProduccionHumedadInterior branch exists. Only the values written
        // by setHigrometria(float, float) are read, with no units.
        try{
            if(this.getRecinto().getDatosDescriptivosRecinto()==null)
                return null;
            if(this.getRecinto().getDatosDescriptivosRecinto().getHigrometria()==null)
                return null;
            if(this.getRecinto().getDatosDescriptivosRecinto().getHigrometria().getProduccionHumedadInterior()==null)
                return null;
            // The array always has two slots: index 0 is the moisture production rate and index 1
            // is the air renewal rate.
            CCTipoValorFloat[] valores=new CCTipoValorFloat[2];
            valores[0]=new CCTipoValorFloat();
            // A missing rate leaves its slot as a default CCTipoValorFloat with no value set,
            // rather than null.
            if(this.getRecinto().getDatosDescriptivosRecinto().getHigrometria().getProduccionHumedadInterior().getRitmoProduccionHumedad()!=null)
                valores[0].setValor(this.getRecinto().getDatosDescriptivosRecinto().getHigrometria().getProduccionHumedadInterior().getRitmoProduccionHumedad().getFloat());
            valores[1]=new CCTipoValorFloat();
            if(this.getRecinto().getDatosDescriptivosRecinto().getHigrometria().getProduccionHumedadInterior().getTasaRenovacionAire()!=null)
                valores[1].setValor(this.getRecinto().getDatosDescriptivosRecinto().getHigrometria().getProduccionHumedadInterior().getTasaRenovacionAire().getFloat());
            return valores;                                    
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
     
    /**
     * metodo que establece el propietario
     * @param agente
     * @throws Exception 
     */
    public void setPropietario(CCAgente agente)throws Exception{
        try{
            // Only the agent's id is stored. The CCAgente object itself is not kept.
            if(agente!=null){
                if(this.recinto.getPropietario()==null)
                    this.recinto.setPropietario(new Propietario());
                this.recinto.getPropietario().setIdAgente(agente.getId());
            }else{
                // A null agent removes Propietario entirely, so getPropietario returns null.
                this.recinto.setPropietario(null);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
     
    /**
     * Getter de la clase Propietario
     * @return
     * @throws Exception 
     */
    public CCAgente getPropietario()throws Exception{
        try{
             // The wrapper is created before the null check and discarded when there is no owner.
             CCAgente cAgente=new CCAgente();
            if(this.recinto.getPropietario()==null)
                return null;            
            String idAgente=this.recinto.getPropietario().getIdAgente();
            // The agent is looked up by id at read time, so the result reflects what CCFicheroFide
            // holds then, not the object passed to setPropietario.
            AgenteType agente=CCFicheroFide.buscaAgenteId(idAgente);
            cAgente.setAgente(agente);
            return cAgente;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
     
    /**
     * Metodo que establece la unidad registral
     * @param unidadRegistral
     * @throws Exception 
     */
    public void setUnidadRegistral(String unidadRegistral)throws Exception{
        // The string, including null, is stored directly as the registry unit id.
        try{
            this.recinto.setIdUnidadRegistral(unidadRegistral);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
     
    /**
     * Metodo general de la unidad registral
     * @return
     * @throws Exception 
     */
    public String getUnidadRegistral()throws Exception{
        // Uses the validity flag so an unset id returns null.
        try{
            if(!this.recinto.isValidIdUnidadRegistral())
                return null;
            return this.recinto.getIdUnidadRegistral();
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
     
    /**
     * Metodo para agregar una nueva zona funcional
     * @param zona
     * @throws LtException 
     */
    public void addZonaFuncional(CCZonaUso zona)throws LtException{
        try{
            if(this.recinto.getZonasFuncionales()==null)
                this.recinto.setZonasFuncionales(new ZonasFuncionalesType());
            // Stores only the zone's id, and duplicates are not checked. Failures are rethrown as
            // a new LtException carrying just the message.
            this.recinto.getZonasFuncionales().getIdZonaFuncional().add(zona.getID());
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }    
    
    /**
     * Metodo para agregar una zona de uso completa
     * @param zonas
     * @throws LtException 
     */
    public void setZonasFuncionales(CCZonaUso[] zonas) throws LtException{
        // The list is emptied outside the try. An empty array then leaves an empty
        // ZonasFuncionalesType, so getZonasFuncionales returns a zero-length array, not null.
        if(this.recinto.getZonasFuncionales()!=null)
            this.recinto.getZonasFuncionales().getIdZonaFuncional().clear();
        try{
            if(this.recinto.getZonasFuncionales()==null)
                this.recinto.setZonasFuncionales(new ZonasFuncionalesType());
            
            // Each element must be non-null, since addZonaFuncional reads its id.
            for(int i=0;i<zonas.length;i++){
                this.addZonaFuncional(zonas[i]);
            }
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }
    
    /**
     * Metodo getter de las zonas funcionales del objeto
     * @return
     * @throws Exception 
     */
    public CCZonaUso[] getZonasFuncionales()throws Exception{
        try{
            // Returns one slot per stored id, in stored order.
            if(this.getRecinto().getZonasFuncionales()==null)
                return null;
            int cont=this.getRecinto().getZonasFuncionales().getIdZonaFuncional().count();
            CCZonaUso[] zonas=new CCZonaUso[cont];
            for(int i=0;i<cont;i++){
                String idZona=this.getRecinto().getZonasFuncionales().getIdZonaFuncional().getItem(i);
                // Each id is resolved through CCFicheroFide at read time.
                Zona zona=CCFicheroFide.buscaZonaId(idZona);
                // An id with no matching Zona leaves a null slot at the same index. For example,
                // three ids with the second unknown give [zona, null, zona], so callers must skip
                // nulls.
                if(zona!=null){
                    zonas[i]=new CCZonaUso();
                    zonas[i].setZona(zona);                    
                }
            }
            return zonas;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo para eliminar una zona funcional del objeto
     * @param zona
     * @throws Exception 
     */
    public void removeZonaFuncional(CCZonaUso zona)throws Exception{
        try{
            // Expects ZonasFuncionales to exist. If it is absent, the dereference fails and the
            // error is rethrown as a plain Exception.
            int cont=this.getRecinto().getZonasFuncionales().getIdZonaFuncional().count();
            for(int i=0;i<cont;i++){
                // Matches by id, removes only the first match, and clears the whole
                // ZonasFuncionales once the list becomes empty.
                if(zona.getID().equals(this.getRecinto().getZonasFuncionales().getIdZonaFuncional().getItem(i))){
                    this.getRecinto().getZonasFuncionales().getIdZonaFuncional().remove(i);
                    if(this.getRecinto().getZonasFuncionales().getIdZonaFuncional().count()==0){
                        this.getRecinto().setZonasFuncionales(null);
                    }
                    break;
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo para agregar un nuevo elemento contructivo
     * @param elemento
     * @throws Exception 
     */
    public void addElementoConstructivo(CCIElementoConstructivo elemento)throws Exception{
        // Appends the element's id and creates ListaElementosConstructivos on first use. The same
        // id can be added more than once.
        try{
            if(this.getRecinto().getListaElementosConstructivos()==null){
                this.getRecinto().setListaElementosConstructivos(new ListaElementosConstructivos());
            }
            // The id comes from elemento.getId(), while removeElementoConstructivo derives it
            // through CCFicheroFide.getIdElementoConstructivo.
            String idElem=elemento.getId();
            this.recinto.getListaElementosConstructivos().getIdElementoConstructivo().add(idElem);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo para agragar mas de un elemento constructivo al objeto
     * @param listaElem
     * @throws Exception 
     */
    public void setListaElementosConstructivos(CCIElementoConstructivo[] listaElem)throws Exception{
        try{
            // Clears an existing list but keeps it. With an empty array, a list that was null
            // stays null (getter returns null), while an existing one stays as an empty container
            // (getter returns an empty array).
            if(this.getRecinto().getListaElementosConstructivos()!=null)
                this.getRecinto().getListaElementosConstructivos().getIdElementoConstructivo().clear();
            // Each element goes through addElementoConstructivo. A failing element stops the loop,
            // and the elements before it stay stored.
            for(int i=0;i<listaElem.length;i++){
                this.addElementoConstructivo(listaElem[i]);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo getter de todos los elementos constructivos del objeto
     * @return
     * @throws Exception 
     */
    public CCIElementoConstructivo [] getListaElementosConstructivos()throws Exception{
        try{
            if(this.getRecinto().getListaElementosConstructivos()==null)
                return null;
            // The ids are copied in stored order into a String array, which is then resolved in
            // one batch.
            int cont=this.recinto.getListaElementosConstructivos().getIdElementoConstructivo().count();
            ArrayList<String> elems=new ArrayList<>();
            for(int i=0;i<cont;i++){
                String id=this.recinto.getListaElementosConstructivos().getIdElementoConstructivo().getItem(i);
                elems.add(id);
            }
            String [] ids=(String [])elems.toArray(new String[0]);
            // The returned array is whatever buscaListaElementosConstructivos produces for these
            // ids.
            CCIElementoConstructivo [] elementos=CCFicheroFide.buscaListaElementosConstructivos(ids);
            return elementos;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }        
    }
    
    /**
     * Metodo getter de la lista de ids de los elementos constructivos del objeto
     * @return
     * @throws Exception 
     */
    public String [] getIdsElementosConstructivos()throws Exception{
        // Same id collection as getListaElementosConstructivos but without the lookup, for callers
        // that need only the ids.
        try{
            if(this.getRecinto().getListaElementosConstructivos()==null)
                return null;
            int cont=this.recinto.getListaElementosConstructivos().getIdElementoConstructivo().count();
            ArrayList<String> elems=new ArrayList<>();
            for(int i=0;i<cont;i++){
                String id=this.recinto.getListaElementosConstructivos().getIdElementoConstructivo().getItem(i);
                elems.add(id);
            }
            String [] ids=(String [])elems.toArray(new String[0]);
            return ids;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }        
    }
    
    /**
     * Metodo para eliminar un elemento constructivo de la lista
     * @param elemento
     * @throws Exception 
     */
    public void removeElementoConstructivo(CCIElementoConstructivo elemento)throws Exception{
        try{
            // Expects the list to exist. The count is taken once, which is safe because the loop
            // stops after the first removal.
            int cont=this.getRecinto().getListaElementosConstructivos().getIdElementoConstructivo().count();
            for(int i=0;i<cont;i++){
                // The id is derived through CCFicheroFide.getIdElementoConstructivo and compared
                // with stored ids. The first match is removed, and the list is set to null when it
                // empties.
                if(CCFicheroFide.getIdElementoConstructivo(elemento).equals(this.getRecinto().getListaElementosConstructivos().getIdElementoConstructivo().getItem(i))){
                    this.getRecinto().getListaElementosConstructivos().getIdElementoConstructivo().remove(i);
                    if(this.getRecinto().getListaElementosConstructivos().getIdElementoConstructivo().count()==0){
                        this.getRecinto().setListaElementosConstructivos(null);
                    }
                    break;
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
     
    /**
     * Metodo setter de la liusta de CCConjuntoPropiedades del objeto
     * @param conjunto
     * @throws Exception 
     */
    public void setResultados(CCConjuntoPropiedades conjunto)throws Exception{
        try{
            // null drops the whole ListaResultados.
            if(conjunto==null){
                this.recinto.setListaResultados(null);
            }else{
                // Both container levels are created lazily. Only one property-set id is held, so
                // each call replaces the previous id.
                if(this.recinto.getListaResultados()==null)
                    this.recinto.setListaResultados(new ListaResultados());
                if(this.recinto.getListaResultados().getListaConjuntosPropiedades()==null)
                    this.recinto.getListaResultados().setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                this.recinto.getListaResultados().getListaConjuntosPropiedades().setIdConjuntoPropiedades(conjunto.getID());

            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo getter del CCConjuntoPropiedades
     * @return
     * @throws Exception 
     */
    public CCConjuntoPropiedades getResultados()throws Exception{
        try{
            // null is returned only when no ListaResultados exists.
            if(this.recinto.getListaResultados()==null)
                return null;
            CCConjuntoPropiedades conjunto=new CCConjuntoPropiedades();
            String id=this.recinto.getListaResultados().getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            ConjuntoPropiedadesProyecto prop=CCFicheroFide.buscaConjuntoPropiedades(id);
            // If the id does not resolve, an empty CCConjuntoPropiedades is still returned, so a
            // non-null result does not mean the lookup succeeded.
            if(prop!=null){
                conjunto.setConjuntoPropiedadesProyecto(prop);
            }
            return conjunto;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo setter del objeto localizaciónObjeto
     * @param localizacion
     * @throws Exception 
     */
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion)throws Exception{
        try{
            // The argument must be non-null. The value stored in the end is whatever
            // localizacion.getLocalizacion() returns, which replaces the LocalizacionObjeto
            // created on the line below this check.
            if(this.getRecinto().getLocalizacionObjeto()==null)
                this.getRecinto().setLocalizacionObjeto(new LocalizacionObjeto());
            this.getRecinto().setLocalizacionObjeto(localizacion.getLocalizacion());
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo getter del objeto localizacionObjeto
     * @return
     * @throws Exception 
     */
    public CCLocalizacionObjeto getLocalizacionObjeto()throws Exception{
        try{
            if(this.getRecinto().getLocalizacionObjeto()==null)
                return null;
            // Each call wraps the stored LocalizacionObjeto in a new CCLocalizacionObjeto.
            CCLocalizacionObjeto cLocalizacion=new CCLocalizacionObjeto();
            cLocalizacion.setLocalizacion(this.getRecinto().getLocalizacionObjeto());
            return cLocalizacion;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo setter de la forma del objeto
     * @param forma
     * @throws Exception 
     */
    public void setRepresentacion(CCFormaProducto forma)throws Exception{
        try{
            if(this.getRecinto().getRepresentacion()==null){
                this.getRecinto().setRepresentacion(new Representacion());
            }
            // Only the form's id is stored, taken from the wrapped FormaProducto.
            String idforma=forma.getFormaProducto().getId();
            this.getRecinto().getRepresentacion().setIdFormaProducto(idforma);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo getter de la forma del objeto
     * @return
     * @throws Exception 
     */
    public CCFormaProducto getRepresentacion()throws Exception{
        try{
            if(this.getRecinto().getRepresentacion()==null)
                return null;
            // All known forms are fetched from CCFicheroFide and searched for the stored id.
            FormaProducto[] formas=CCFicheroFide.getFormasProducto();
            if(formas==null)
                return null;
            String idForma=this.recinto.getRepresentacion().getIdFormaProducto();
            CCFormaProducto cforma=null;
            int cont=formas.length;
            // The scan does not stop at a match, so if several forms share the id the last one
            // wins. null is returned when none matches.
            for(int i=0;i<cont;i++){
                String id=formas[i].getId();
                if(id.equals(idForma)){
                    cforma=new CCFormaProducto();
                    cforma.setFormaProducto(formas[i]);
                }
            }
            return cforma;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo para agregar un nuevo recinto
     * @param recinto
     * @throws Exception 
     */
    public void addRecinto(CCRecinto recinto)throws Exception{
        try{
            // Unlike the id-based links, child recintos are embedded: the child's own Recinto
            // object is added to ComposicionRecinto.
            if(this.getRecinto().getComposicionRecinto()==null){
                this.getRecinto().setComposicionRecinto(new ComposicionRecinto());
            }
            // The child's Recinto comes from its protected getRecinto, and nothing prevents adding
            // the same child twice.
            this.getRecinto().getComposicionRecinto().getRecinto().add(recinto.getRecinto());
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo setter de la lista de recintos del recinto
     * @param recintos 
     */
    public void setRecintos(CCRecinto [] recintos){
        // An existing child list is emptied but kept, so an empty array leaves an empty
        // ComposicionRecinto and getRecintos returns a zero-length array.
        if(this.recinto.getComposicionRecinto()!=null)
            this.recinto.getComposicionRecinto().getRecinto().clear();
        
        try{
            if(this.recinto.getComposicionRecinto()==null)
                this.recinto.setComposicionRecinto(new ComposicionRecinto());
            for(int i=0;i<recintos.length;i++){
                // Each child is added in its own try, so one failing child is printed and skipped
                // while the rest are still added. The method therefore declares no checked
                // exceptions.
                try {
                    this.addRecinto(recintos[i]);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        }catch(LtException ex){
            ex.printStackTrace();
        }
    }   
    
    /**
     * Metodo getter de las sublistas de recintos
     * @return
     * @throws Exception 
     */
    public CCRecinto[] getRecintos()throws Exception{
        try{
            if(this.recinto.getComposicionRecinto()==null)
                return null;
            // One wrapper per embedded child, in stored order.
            int cont=this.getRecinto().getComposicionRecinto().getRecinto().count();
            CCRecinto[] colRecintos=new CCRecinto[cont];
            for(int i=0;i<cont;i++){
                // The new wrapper first gets a fresh random id in its constructor, but setRecinto
                // then replaces the whole Recinto, so getID reports the stored child's id.
                CCRecinto rec=new CCRecinto();
                rec.setRecinto(this.getRecinto().getComposicionRecinto().getRecinto().getItem(i));
                colRecintos[i]=rec;
            }
            return colRecintos;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Metodo para eliminar un recinto de la lista 
     * @param _recinto
     * @throws Exception 
     */
    public void removeRecinto(CCRecinto _recinto)throws Exception{
        try{
            // Expects ComposicionRecinto to exist. If it is null, the call fails and the error is
            // rethrown as a plain Exception.
            if(this.getRecinto().getComposicionRecinto().getRecinto()!=null){
                int cont=this.getRecinto().getComposicionRecinto().getRecinto().count();
                for(int i=0;i<cont;i++){
                    String idRec=this.getRecinto().getComposicionRecinto().getRecinto().getItem(i).getId();
                    // Children are matched by id. The first match is removed and the method
                    // returns, and ComposicionRecinto is kept even when it becomes empty.
                    if(idRec.equals(_recinto.getID())){
                        this.getRecinto().getComposicionRecinto().getRecinto().remove(i);
                        return;
                    }
                }
            }            
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns the live Recinto, not a copy, so changes made by a caller in this package or a
     * subclass change this wrapper.
     */
    protected Recinto getRecinto()throws Exception{
        try{
            return this.recinto;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * @param nRecint
     * @throws Exception
     * 
     */
    protected void setRecinto(Recinto nRecint) throws Exception{
        // Replaces the held Recinto. The previous one, with its constructor-generated id, is
        // dropped from this wrapper.
        try{
            this.recinto=nRecint;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Builds a new list on each call from the enum values' string forms. The setters use it only
     * for String.equals membership before calling fromString.
     */
    static ArrayList TipoRecinto_ValorTipoRecintoNames(){
        ArrayList valores=new ArrayList();
        // Defusuario is in the list, so passing its exact name goes through fromString and stores
        // the enum without any free text.
        valores.add(TipoRecinto_ValorTipoRecinto.Defusuario.toString());
        valores.add(TipoRecinto_ValorTipoRecinto.Estancia.toString());
        valores.add(TipoRecinto_ValorTipoRecinto.Nodefinido.toString());
        valores.add(TipoRecinto_ValorTipoRecinto.Planta.toString());
        valores.add(TipoRecinto_ValorTipoRecinto.Vivienda.toString());
        return valores;
    }
    
    /**
     * Membership list for setTipoEstancia. It includes Defusuario and Nodefinido, so those names
     * are stored as enum values directly.
     */
    static ArrayList TipoEstancia_ValorTipoEstanciaNames(){
        ArrayList valores=new ArrayList();
        valores.add(TipoEstancia_ValorTipoEstancia.AlmacenResiduos.toString());
        valores.add(TipoEstancia_ValorTipoEstancia.Aparcamiento.toString());
        valores.add(TipoEstancia_ValorTipoEstancia.Aseo.toString());
        valores.add(TipoEstancia_ValorTipoEstancia.Banyo.toString());
        valores.add(TipoEstancia_ValorTipoEstancia.Biblioteca.toString());
        valores.add(TipoEstancia_ValorTipoEstancia.Cocina.toString());
        valores.add(TipoEstancia_ValorTipoEstancia.CocinaComedor.toString());
        valores.add(TipoEstancia_ValorTipoEstancia.Comedor.toString());
        valores.add(TipoEstancia_ValorTipoEstancia.Desvan.toString());
        valores.add(TipoEstancia_ValorTipoEstancia.Distribuidor.toString());
        valores.add(TipoEstancia_ValorTipoEstancia.Dormitorio.toString());
        valores.add(TipoEstancia_ValorTipoEstancia.DormitorioPpal.toString());
        valores.add(TipoEstancia_ValorTipoEstancia.DormitorioDoble.toString());
        valores.add(TipoEstancia_ValorTipoEstancia.DormitorioSimple.toString());
        valores.add(TipoEstancia_ValorTipoEstancia.Estar.toString());
        valores.add(TipoEstancia_ValorTipoEstancia.EstarCocina.toString());
        valores.add(TipoEstancia_ValorTipoEstancia.EstarCocinaComedor.toString());
        valores.add(TipoEstancia_ValorTipoEstancia.EstarComedor.toString());
        valores.add(TipoEstancia_ValorTipoEstancia.Garaje.toString());
        valores.add(TipoEstancia_ValorTipoEstancia.Lavadero.toString());
        valores.add(TipoEstancia_ValorTipoEstancia.RecintoActividad.toString());
        valores.add(TipoEstancia_ValorTipoEstancia.RecintoInstalaciones.toString());
        valores.add(TipoEstancia_ValorTipoEstancia.Terraza.toString());
        valores.add(TipoEstancia_ValorTipoEstancia.Trastero.toString());
        valores.add(TipoEstancia_ValorTipoEstancia.Vestibulo.toString());
        valores.add(TipoEstancia_ValorTipoEstancia.ZonaDePaso.toString());
        valores.add(TipoEstancia_ValorTipoEstancia.ZonaComun.toString());
        valores.add(TipoEstancia_ValorTipoEstancia.Defusuario.toString());
        valores.add(TipoEstancia_ValorTipoEstancia.Nodefinido.toString());
        return valores;
    }
    
    /**
     * Accepted values for setAcondicionamiento. Any other string is ignored there.
     */
    static ArrayList DatosDescriptivosRecinto_AcondicionamientoNames(){
        ArrayList valores=new ArrayList();
        valores.add(DatosDescriptivosRecinto_Acondicionamiento.Acondicionado.toString());
        valores.add(DatosDescriptivosRecinto_Acondicionamiento.NoAcondicionado.toString());
        valores.add(DatosDescriptivosRecinto_Acondicionamiento.NoHabitado.toString());
        return valores;
    }
    
    /**
     * Names accepted as named uses by setTipoUso. Everything else becomes Defusuario plus free
     * text.
     */
    static ArrayList TipoUso_ValorTipoUsoNames(){
        ArrayList valores=new ArrayList();
        valores.add(TipoUso_ValorTipoUso.AltaCargaInterna12h.toString());
        valores.add(TipoUso_ValorTipoUso.AltaCargaInterna16h.toString());
        valores.add(TipoUso_ValorTipoUso.AltaCargaInterna24h.toString());
        valores.add(TipoUso_ValorTipoUso.AltaCargaInterna8h.toString());
        valores.add(TipoUso_ValorTipoUso.BajaCargaInterna12h.toString());
        valores.add(TipoUso_ValorTipoUso.BajaCargaInterna16h.toString());
        valores.add(TipoUso_ValorTipoUso.BajaCargaInterna24h.toString());
        valores.add(TipoUso_ValorTipoUso.BajaCargaInterna8h.toString());
        valores.add(TipoUso_ValorTipoUso.Defusuario.toString());
        valores.add(TipoUso_ValorTipoUso.MediaCargaInterna12h.toString());
        valores.add(TipoUso_ValorTipoUso.MediaCargaInterna16h.toString());
        valores.add(TipoUso_ValorTipoUso.MediaCargaInterna24h.toString());
        valores.add(TipoUso_ValorTipoUso.MediaCargaInterna8h.toString());
        valores.add(TipoUso_ValorTipoUso.Nodefinido.toString());
        valores.add(TipoUso_ValorTipoUso.Residencial.toString());       
        return valores;
    }
    
    /**
     * Accepted values for setAdaptado, built fresh on each call.
     */
    static ArrayList AdaptadoNames(){
        ArrayList valores=new ArrayList();
        valores.add(DatosDescriptivosRecinto_Adaptado.Adaptado.toString());
        valores.add(DatosDescriptivosRecinto_Adaptado.NoAdaptado.toString());
        valores.add(DatosDescriptivosRecinto_Adaptado.NoPracticable.toString());
        valores.add(DatosDescriptivosRecinto_Adaptado.Practicable.toString());
        return valores;
    }
    
    /**
     * The two values setNaturaleza accepts. Other strings are ignored there.
     */
    static ArrayList NaturalezaNames(){
        ArrayList valores=new ArrayList();
        valores.add(DatosDescriptivosRecinto_Naturaleza.Molesto.toString());
        valores.add(DatosDescriptivosRecinto_Naturaleza.NoMolesto.toString());
        return valores;
    }
    
    /**
     * Accepted values for setHabitable. Matching uses exact string equality.
     */
    static ArrayList HabitableNames(){
        ArrayList valores=new ArrayList();
        valores.add(DatosDescriptivosRecinto_Habitable.Habitable.toString());
        valores.add(DatosDescriptivosRecinto_Habitable.Habitado.toString());
        valores.add(DatosDescriptivosRecinto_Habitable.NoHabitado.toString());
        valores.add(DatosDescriptivosRecinto_Habitable.NoHabitable.toString());
        return valores;
    }
    
    /**
     * Accepted values for setRedistribucionRadiacion. Anything else leaves the stored value
     * unchanged.
     */
    static ArrayList RedistribucionRadiacionNames(){
        ArrayList valores= new ArrayList();
        valores.add(DatosDescriptivosRecinto_RedistribucionRadiacion.Aproximada.toString());
        valores.add(DatosDescriptivosRecinto_RedistribucionRadiacion.Calculada.toString());
        valores.add(DatosDescriptivosRecinto_RedistribucionRadiacion.Prefijada.toString());
        return valores;
    }    
}
