/*
 * Wraps one generated PersonaJuridicaType record for a legal entity and gives access to its fields
 * through the package's CC wrapper types. Both constructors give the record an id made of a letter
 * and a UUID, and every getter and setter then reads or writes that one shared object.
 * Multilingual names, the business name and the college name, are kept under item 0 of a
 * TipoCadenaMulti list. Roles, contact addresses and guarantees are stored as the generated
 * objects that their wrappers return. List containers are created on the first add and set back to
 * null when a remove empties them. Most methods rethrow a failure as a plain Exception that
 * carries only the original message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.DatosContacto;
import FIDELib.Garantia;
import FIDELib.Nombre;
import FIDELib.PersonaJuridicaType;
import FIDELib.RepresentanteA;
import FIDELib.Roles;
import FIDELib.TipoCadenaMulti;
import FIDELib.TipoCadenaMulti_Type;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidParamException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

import java.math.BigInteger;
import java.util.Calendar;
import java.util.UUID;

public class CCPersonaJuridica 
{
/**
 * The single record that every method works on. It starts with no fields set, and
 * setPersonaJuridica can swap it for another record.
 */
private PersonaJuridicaType personaJuridica=new PersonaJuridicaType();
    
    /**
     * Builds an empty record that holds only a fresh id. A failure while the id is set is printed,
     * not thrown, which leaves the id unset.
     */
    public CCPersonaJuridica()
    {
        try
        {
        // The "i" prefix keeps the id from starting with a digit, which a UUID string can do and
        // an XML ID value may not.
        personaJuridica.setId("i"+UUID.randomUUID().toString());
        }
    catch (LtException ex)
    {
        ex.printStackTrace();
    }
    }
    
    /**
     * Each non-null argument is stored through its public setter, in the order shown, and a null
     * argument leaves its field unset. The business name is stored with language "es-ES". Any
     * exception is printed rather than thrown, so a failure partway through leaves a record that
     * holds only the fields set before it.
     */
    public CCPersonaJuridica(String razonSocial,String cif,CCDireccion datosContacto,CCPersona representante,
            String registroIndustrial,CCGarantias garantias,CCRol rol)
    {
        try
        {
            personaJuridica.setId("i"+UUID.randomUUID().toString());
            if(razonSocial!=null)
            {
                this.addRazonSocial(razonSocial,"es-ES");
            }
            if(cif!=null)
            {
                this.setCif(cif);
            }
            if(datosContacto!=null)
            {
                this.addDatosContacto(datosContacto);
            }
            if(representante!=null)
            {
                this.setRepresentante(representante);
            }
            if(registroIndustrial!=null)
            {
                this.setRegistroIndustrial(registroIndustrial);
            }
            if(garantias!=null)
            {
                this.setGarantias(garantias);
            }
            if(rol!=null)
            {
                this.addRol(rol);
            }

        }
        catch(Exception ex)
        {
        ex.printStackTrace();
        }

    }

    /**
     * Returns the live record, not a copy, so package code that changes it also changes what every
     * getter here returns.
     */
    protected PersonaJuridicaType getPersonaJuridica()throws Exception
    {
        try
        {
        return this.personaJuridica;
        }
        catch(Exception ex)
        {
        throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * All later calls work on the given record. Passing null makes those later calls fail.
     */
    protected void setPersonaJuridica(PersonaJuridicaType personaJuridica)throws Exception
    {
        try
        {
        this.personaJuridica=personaJuridica;
        }
        catch(Exception ex)
        {
        throw new Exception(ex.getMessage());
        }
    }

    public String getID()throws Exception
    {
        try
        {
            return this.personaJuridica.getId();
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Appends one entry to the business name, creating the field on first use.
     */
    public void addRazonSocial(CCCadenaMulti _razonSocial)throws Exception
    {
        try
            {
                // A new CadenaMulti is built from the wrapper's text and language, so the stored
                // entry is not the argument's own object.
                CadenaMulti cadena=new CadenaMulti();
                CCCadena vector=_razonSocial.getCCCadenaMulti();
                cadena.setText(vector.getNombre());
                cadena.setIdioma(vector.getIdioma());
                if(this.personaJuridica.getRazonSocial()==null)
                    this.personaJuridica.setRazonSocial(new TipoCadenaMulti());
                TipoCadenaMulti tipoCadena=this.personaJuridica.getRazonSocial();
                // Every string goes under item 0, which is created here when it is missing, for
                // example after setRazonSocial has cleared the list. getRazonSocial and
                // removeRazonSocial read only that item.
                if(tipoCadena.getTipoCadenaMultiData().count()==0)
                    tipoCadena.getTipoCadenaMultiData().add();
                tipoCadena.getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
            }
            catch (Exception ex)
            {
                throw new Exception(ex.getMessage());
            }
    }
    
    /**
     * Wraps the text with the given language code and hands it to the CCCadenaMulti overload.
     */
    public void addRazonSocial(String _razonSocial,String idioma)throws Exception
    {
        try
        {
            CCCadenaMulti cadena=new CCCadenaMulti();
            cadena.setCCCadenaMulti(_razonSocial,idioma);
            this.addRazonSocial(cadena);
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Replaces the business name with the array's entries. An empty array leaves the field
     * cleared but not null. A null array throws.
     */
    public void setRazonSocial(CCCadenaMulti[] _razonSocial)throws Exception
    {
        try
        {
            if(this.personaJuridica.getRazonSocial()!=null)
            {
                // Clearing drops item 0 together with all its strings. The next addRazonSocial
                // creates a new item 0, so the result holds only the array's entries.
                this.personaJuridica.getRazonSocial().getTipoCadenaMultiData().clear();
            }
            for(int i=0;i<_razonSocial.length;i++)
            {
            this.addRazonSocial(_razonSocial[i]);
            }
        }
        catch(Exception ex)
        {
        throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns null when no business name is set. Only the entries under item 0 are read.
     */
    public CCCadenaMulti[] getRazonSocial()throws Exception
    {
        try
        {
            // An absent field and an empty item list both give null. An item 0 that exists but
            // holds no strings gives a zero-length array.
            if(this.personaJuridica.getRazonSocial()==null || this.personaJuridica.getRazonSocial().getTipoCadenaMultiData().count()==0)
            {
                return null;
            }
        int cont=this.personaJuridica.getRazonSocial().getTipoCadenaMultiData().getItem(0).
                getCadenaMulti().count();
        CCCadenaMulti[] array=new CCCadenaMulti[cont];
        for(int i=0;i<cont;i++)
        {
        // Each entry is rebuilt from its stored text and language strings.
        CCCadenaMulti cadena=new CCCadenaMulti();
        String nombre=this.personaJuridica.getRazonSocial().getTipoCadenaMultiData().getItem(0).
                getCadenaMulti().getItem(i).getText();
        String idioma=this.personaJuridica.getRazonSocial().getTipoCadenaMultiData().getItem(0).
                getCadenaMulti().getItem(i).getIdioma();
        cadena.setCCCadenaMulti(nombre,idioma);
        array[i]=cadena;
        }
        
        return array;
        }
        catch(Exception ex)
        {
        throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Removes the first entry whose text and language both equal the argument's, and leaves the
     * list unchanged when nothing matches. It throws when no business name is set, because the
     * field is read without a null check.
     */
    public void removeRazonSocial(CCCadenaMulti razonSocial)throws Exception
    {
        try
        {
        int cont=this.personaJuridica.getRazonSocial().getTipoCadenaMultiData().getItem(0).
                getCadenaMulti().count();

        for(int i=0;i<cont;i++)
        {
            CCCadenaMulti _cadena=new CCCadenaMulti();
            _cadena.setCadenaMulti(this.personaJuridica.getRazonSocial().getTipoCadenaMultiData().getItem(0).
                getCadenaMulti().getItem(i));
            if(_cadena.getNombre().equals(razonSocial.getNombre()) && _cadena.getIdioma().equals(razonSocial.
                    getIdioma()))
            {
                this.personaJuridica.getRazonSocial().getTipoCadenaMultiData().getItem(0).
                getCadenaMulti().remove(i);
                // Emptying item 0 sets the whole field to null, so getRazonSocial then returns
                // null and the next add starts from scratch.
                if(this.personaJuridica.getRazonSocial().getTipoCadenaMultiData().getItem(0).
                getCadenaMulti().count()==0)
                {
                    this.personaJuridica.setRazonSocial(null);
                }
                // Returning right after the removal stops the loop from using cont, which is now
                // one more than the list's size.
                return;
            }
        }           
        }
        catch(Exception ex)
        {
        throw new Exception(ex.getMessage());
        }
    }

    public void setCif(String _cif)throws Exception
    {
        try
        {
            this.personaJuridica.setCIF(_cif);
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns null whenever isValidCIF reports false, and getCIF is not called in that case.
     */
    public String getCif()throws Exception
    {
        try
        {
            if(!this.personaJuridica.isValidCIF())
            {
                return null;
            }
            else
            {
                return this.personaJuridica.getCIF();
            }
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
   
    /**
     * A null argument removes the representative. Otherwise an existing RepresentanteA is reused
     * and only its person is replaced.
     */
    public void setRepresentante(CCPersona _representante)throws Exception
    {
        try
        {
            if(_representante!=null)
            {
                if(this.personaJuridica.getRepresentante()==null)
                {
                    this.personaJuridica.setRepresentante(new RepresentanteA());
                }
                this.personaJuridica.getRepresentante().setPersona(_representante.getPersona());
            }
            else
            {
                this.personaJuridica.setRepresentante(null);
            }
        }
        catch(Exception ex)
        {
        throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns a new CCPersona that wraps the stored person, or null when no representative is set.
     */
    public CCPersona getRepresentante()throws Exception
    {
        try
        {
            if(this.personaJuridica.getRepresentante()==null)
            {
                return null;
            }
        CCPersona representante=new CCPersona();
        representante.setPersona(this.personaJuridica.getRepresentante().getPersona());
        
        return representante;
        }
        catch(Exception ex)
        {
        throw new Exception(ex.getMessage());
        }
    }
    
    public void setRegistroIndustrial(String _registroIndustrial)throws Exception
    {
        try
    {
            this.personaJuridica.setRegistroIndustrial(_registroIndustrial);
    }
    catch(Exception ex)
    {
        throw new Exception(ex.getMessage());
    }
    }
    
    /**
     * When isValidRegistroIndustrial reports false, this returns the literal "NO_DATA" rather than
     * null, unlike getCif. Callers must compare the result against that string.
     */
    public String getRegistroIndustrial()throws Exception
    {
        try
        {
            if(!this.personaJuridica.isValidRegistroIndustrial())
            {
                return "NO_DATA";
            }
        return this.personaJuridica.getRegistroIndustrial();
        }
        catch(Exception ex)
        {
        throw new Exception(ex.getMessage());
        }
    }
    
    public void setNumeroColegiado(int _numeroColegiado)throws Exception
    {
        try
        {
            // The int is converted through its decimal string, so 1234 is stored as BigInteger
            // 1234. Negative values are stored as given.
            this.personaJuridica.setNumeroColegiado(new BigInteger(String.valueOf(_numeroColegiado)));
        }
    catch(Exception ex)
    {
        throw new Exception(ex.getMessage());
    }
    }
    
    /**
     * Returns 0 when isValidNumeroColegiado reports false, so a stored 0 cannot be told apart from
     * that case.
     */
    public int getNumeroColegiado()throws Exception
    {
        try
        {
            if(!this.personaJuridica.isValidNumeroColegiado())
            {
                return 0;
            }
        // intValue keeps only the low 32 bits. A value stored through setNumeroColegiado started
        // as an int, so it comes back unchanged.
        return this.personaJuridica.getNumeroColegiado().intValue();
        }
        catch(Exception ex)
        {
        throw new Exception(ex.getMessage());
        }
    }

    /**
     * Always tags the name with language "es-ES". Like the CCCadenaMulti overload, it appends
     * under item 0 and creates the Nombre and item 0 when they are missing.
     */
    public void addNombreColegio(String _nombre)throws Exception
    {
        try
        {
        if(this.personaJuridica.getNombreColegio()==null)
        {
            this.personaJuridica.setNombreColegio(new Nombre());
        }

        CadenaMulti cadena=new CadenaMulti();
        cadena.setText(_nombre);
        cadena.setIdioma("es-ES");
        if(this.personaJuridica.getNombreColegio().getTipoCadenaMultiData().count()==0)
            this.personaJuridica.getNombreColegio().getTipoCadenaMultiData().add(new TipoCadenaMulti_Type());
        this.personaJuridica.getNombreColegio().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        }
    catch(Exception ex)
    {
        throw new Exception(ex.getMessage());
    }
    }
    
    /**
     * Always adds the string into item 0, which the first call creates; getNombreColegio reads
     * only that item.
     */
    public void addNombreColegio(CCCadenaMulti _nombre)throws Exception
    {
        try
        {
            if(this.personaJuridica.getNombreColegio()==null)
            {
                this.personaJuridica.setNombreColegio(new Nombre());
            }
            if(this.personaJuridica.getNombreColegio().getTipoCadenaMultiData().count()==0)
                this.personaJuridica.getNombreColegio().getTipoCadenaMultiData().add(new TipoCadenaMulti_Type());
            // The CadenaMulti returned by the argument is added directly. addRazonSocial instead
            // builds a new one from the text and language.
            this.personaJuridica.getNombreColegio().getTipoCadenaMultiData().getItem(0).getCadenaMulti().
                    add(_nombre.getCadenaMulti());   
        } 
        catch(Exception ex)
        {
        throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Clears item 0's list, keeps the Nombre or creates one, then appends each entry in order. A
     * null array throws only after the existing names have been cleared.
     */
    public void setNombreColegio(CCCadenaMulti[] _nombreColegio)throws Exception
    {
        try
        {
            if(this.personaJuridica.getNombreColegio()!=null)
            {
                this.personaJuridica.getNombreColegio().getTipoCadenaMultiData().clear();
            }
        if(this.personaJuridica.getNombreColegio()==null)
        {
            this.personaJuridica.setNombreColegio(new Nombre());
        }
        for(int i=0;i<_nombreColegio.length;i++)
        {
            this.addNombreColegio(_nombreColegio[i]);
        }
        }
    catch(Exception ex)
    {
        throw new Exception(ex.getMessage());
    }
    }
    
    /**
     * Returns null when unset or empty, for example after setNombreColegio with an empty array.
     * It reads only item 0.
     */
    public CCCadenaMulti[] getNombreColegio()throws Exception
    {
        try
        {
        if(this.personaJuridica.getNombreColegio()==null || this.personaJuridica.getNombreColegio().getTipoCadenaMultiData().count()==0)
        {
            return null;
        }
        int cont2=this.personaJuridica.getNombreColegio().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
        CCCadenaMulti[] cadena=new CCCadenaMulti[cont2];
        for(int i=0;i<cont2;i++)
        {
            CCCadenaMulti nombre=new CCCadenaMulti();
            // Each entry wraps the stored CadenaMulti through setCadenaMulti, whereas
            // getRazonSocial rebuilds its entries from strings.
            nombre.setCadenaMulti(this.personaJuridica.getNombreColegio().getTipoCadenaMultiData().getItem(0).
                    getCadenaMulti().getItem(i));
            cadena[i]=nombre;
        }
        return cadena;
        }
    catch(Exception ex)
    {
        throw new Exception(ex.getMessage());
    }
    }
    
    /**
     * Matches the same way as removeRazonSocial: the first entry with equal text and language is
     * removed, and an emptied item 0 sets the field to null. It throws when no college name is
     * set.
     */
    public void removeNombreColegio(CCCadenaMulti _nombreColegio)throws Exception
    {
        try
        {
        int cont=this.personaJuridica.getNombreColegio().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
        for(int i=0;i<cont;i++)
        {
            CCCadenaMulti _cadena=new CCCadenaMulti();
            _cadena.setCadenaMulti(this.personaJuridica.getNombreColegio().getTipoCadenaMultiData().getItem(0).
                    getCadenaMulti().getItem(i));
            if(_cadena.getNombre().equals(_nombreColegio.getNombre()) && _cadena.getIdioma().
                    equals(_nombreColegio.getIdioma()))
            {
                this.personaJuridica.getNombreColegio().getTipoCadenaMultiData().getItem(0).
                    getCadenaMulti().remove(i);
                if(this.personaJuridica.getNombreColegio().getTipoCadenaMultiData().getItem(0).
                    getCadenaMulti().count()==0)
                {
                    this.personaJuridica.setNombreColegio(null);
                }
                return;
            }
        }
        }
        catch(Exception ex)
        {
        throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Builds a CCGarantias from the policy number, dates and insurer, then stores it. Any failure
     * is printed instead of thrown, so the caller cannot detect it.
     */
    public void setGarantias(String numeroPoliza,Calendar fechaContrato,CCAgente aseguradora,
            Calendar fechaVencimiento)
    {
        try
        {
            CCGarantias garantias=new CCGarantias(numeroPoliza,fechaContrato,aseguradora,fechaVencimiento);
            this.setGarantias(garantias);
        }
        catch(Exception ex)
        {
        ex.printStackTrace();
        }
    }

    /**
     * A null argument removes the guarantee. Otherwise the record takes the Garantia that the
     * wrapper's getGarantias returns.
     */
    public void setGarantias(CCGarantias _garantias)throws Exception
    {
       try
       {
       if(_garantias!=null)
       {
       if(this.personaJuridica.getGarantia()==null)
       {
        this.personaJuridica.setGarantia(new Garantia());
       }
       this.personaJuridica.setGarantia(_garantias.getGarantias());
       }
       else
       {
           this.personaJuridica.setGarantia(null);
       }
       }
    catch(Exception ex)
    {
        throw new Exception(ex.getMessage());
    }
    }
    
    /**
     * Returns a new wrapper around the stored Garantia, or null when none is set.
     */
    public CCGarantias getGarantias()throws Exception
    {
        try
        {
        if(this.personaJuridica.getGarantia()==null)
        {
            return null;
        }
        CCGarantias garantias=new CCGarantias();
        garantias.setGarantias(this.personaJuridica.getGarantia());
        return garantias;
        }
    catch(Exception ex)
    {
        throw new Exception(ex.getMessage());
    }
    }
       
    /**
     * Creates the Roles container on the first call. A null role throws.
     */
    public void addRol(CCRol _rol)throws Exception
    {
        try
        {
        if(this.personaJuridica.getRoles()==null)
        {
            this.personaJuridica.setRoles(new Roles());
        }
        this.personaJuridica.getRoles().getRol().add(_rol.getRol());
        }
    catch(Exception ex)
    {
        throw new Exception(ex.getMessage());
    }
        
    }
    
    /**
     * A null array clears the list but keeps the container, so getRoles then returns an empty
     * array, not null. A non-null array replaces the list with its entries, in order.
     */
    public void setRoles(CCRol[] _roles)throws Exception
    {
        try
        {           
        if(_roles!=null)
        {
            if(this.personaJuridica.getRoles()==null)
            {
                this.personaJuridica.setRoles(new Roles());
            }
            if(this.personaJuridica.getRoles()!=null)
            {
                this.personaJuridica.getRoles().getRol().clear();
            }
            for(int i=0;i<_roles.length;i++)
            {
                this.addRol(_roles[i]);
            }
        }
        else
        {
            if(this.personaJuridica.getRoles()!=null)
            {
                this.personaJuridica.getRoles().getRol().clear();
            }
        }
        }
    catch(Exception ex)
    {
        throw new Exception(ex.getMessage());
    }
    }
    
    /**
     * Returns null when the container was never created or when removeRol emptied it and set it to
     * null. Returns a zero-length array when the container exists but is empty, for example after
     * setRoles(null).
     */
    public CCRol[] getRoles()throws Exception
    {
        try
        {
        if(this.personaJuridica.getRoles()==null)
        {
            return null;
        }
        int cont=this.personaJuridica.getRoles().getRol().count();
        CCRol[] roles=new CCRol[cont];
        for(int i=0;i<roles.length;i++)
        {
        CCRol rol=new CCRol();
        rol.setRol(this.personaJuridica.getRoles().getRol().getItem(i));
        roles[i]=rol;
        }
        return roles;
        }
    catch(Exception ex)
    {
        throw new Exception(ex.getMessage());
    }
    }
    
    /**
     * The index is passed to getItem without a check here, so it must lie between 0 and count-1.
     * Returns null only when no roles container exists.
     */
    public CCRol getRoles(int idx)throws Exception
    {
        try
        {
        if(this.personaJuridica.getRoles()==null)
        {
            return null;
        }
        CCRol rol=new CCRol();
        rol.setRol(this.personaJuridica.getRoles().getRol().getItem(idx));
        return rol;
        }
    catch(Exception ex)
    {
        throw new Exception(ex.getMessage());
    }
    }
    
    /**
     * Roles are matched by cargo and tasks, and only the first match is removed. This throws if
     * there are no roles.
     */
    public void removeRol(CCRol _rol)throws Exception
    {
        try
        {
        int cont=this.personaJuridica.getRoles().getRol().count();
        for(int i=0;i<cont;i++)
        {
        CCRol rol=new CCRol();
        rol.setRol(this.personaJuridica.getRoles().getRol().getItem(i));
        // Objects.equals lets two roles without tasks match each other. Cargo is compared with
        // equals, so a stored role whose cargo is null makes this throw.
        if(rol.getCargo().equals(_rol.getCargo()) && java.util.Objects.equals(rol.getRol().getTareas(), _rol.getRol().getTareas()))
        {
            this.personaJuridica.getRoles().getRol().remove(i);
            // Setting the emptied container to null makes getRoles return null again.
            if(this.personaJuridica.getRoles().getRol().count()==0)
            {
                this.personaJuridica.setRoles(null);
            }
            return;
        }
        }
        }
    catch(Exception ex)
    {
        throw new Exception(ex.getMessage());
    }
    }

    /**
     * Appends the address's generated object and creates the container on first use. A null
     * address throws.
     */
    public void addDatosContacto(CCDireccion _datosContacto)throws Exception
    {
        try
        {
            if(this.personaJuridica.getDatosContacto()==null)
            {
                this.personaJuridica.setDatosContacto(new DatosContacto());
            }
            this.personaJuridica.getDatosContacto().getDireccion().add(_datosContacto.getDireccion());
        }
    catch(Exception ex)
    {
        throw new Exception(ex.getMessage());
    }
    }
        
    /**
     * Follows the same pattern as setRoles: a null array clears the addresses but keeps the
     * container, so getDatosContacto then returns an empty array.
     */
    public void setDatosContacto(CCDireccion[] _datosContacto)throws Exception
    {
        try
        {
        if(_datosContacto!=null)
        {
            if(this.personaJuridica.getDatosContacto()==null)
            {
                this.personaJuridica.setDatosContacto(new DatosContacto());
            }
            if(this.personaJuridica.getDatosContacto()!=null)
            {
                this.personaJuridica.getDatosContacto().getDireccion().clear();
            }
            for(int i=0;i<_datosContacto.length;i++)
            {
                this.addDatosContacto(_datosContacto[i]);
            }
        }
        else
        {
            if(this.personaJuridica.getDatosContacto()!=null)
            {
                this.personaJuridica.getDatosContacto().getDireccion().clear();
            }
        }
        }
    catch(Exception ex)
    {
        throw new Exception(ex.getMessage());
    }
    }
    
    /**
     * Returns null when there is no container, and a zero-length array when the container is
     * empty.
     */
    public CCDireccion[] getDatosContacto()throws Exception
    {
        try
        {
        if(this.personaJuridica.getDatosContacto()==null)
        {
            return null;
        }
        int cont=this.personaJuridica.getDatosContacto().getDireccion().count();
        CCDireccion[] direcciones=new CCDireccion[cont];
        for(int i=0;i<cont;i++)
        {
            CCDireccion direccion=new CCDireccion();
            direccion.setDireccion(this.personaJuridica.getDatosContacto().getDireccion().getItem(i));
            direcciones[i]=direccion;
        }
        return direcciones;
        }
    catch(Exception ex)
    {
        throw new Exception(ex.getMessage());
    }
    }
    
    /**
     * The index is passed to getItem without a check here. Returns null only when no contact data
     * exists.
     */
    public CCDireccion getDatosContacto(int idx)throws Exception
    {
        try
        {
            if(this.personaJuridica.getDatosContacto()==null)
            {
                return null;
            }
        CCDireccion direccion=new CCDireccion();
        direccion.setDireccion(this.personaJuridica.getDatosContacto().getDireccion().getItem(idx));
        return direccion;
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Removes the first stored address whose id equals the argument's id, and an emptied list sets
     * the container to null. Every exception is printed and not thrown, including the one raised
     * when no contact data is set, so the caller never learns that a removal failed.
     */
    public void removeDireccion(CCDireccion _direccion)
    {
        try
        {
        int cont=this.personaJuridica.getDatosContacto().getDireccion().count();
        for(int i=0;i<cont;i++)
        {
        if(this.personaJuridica.getDatosContacto().getDireccion().getItem(i).getId().equals
                (_direccion.getDireccion().getId()))
        {
            this.personaJuridica.getDatosContacto().getDireccion().remove(i);
            if(this.personaJuridica.getDatosContacto().getDireccion().count()==0)
            {
                this.personaJuridica.setDatosContacto(null);
            }
            return;
        }
        }
        }
        catch(LtInvalidStateException ex)
        {
            ex.printStackTrace();
        }
        catch(LtInvalidParamException ex)
        {
        ex.printStackTrace();
        }
        catch(LtException ex)
        {
        ex.printStackTrace();
        }
        catch(Exception ex)
        {
        ex.printStackTrace();
        }
    }
  
}
