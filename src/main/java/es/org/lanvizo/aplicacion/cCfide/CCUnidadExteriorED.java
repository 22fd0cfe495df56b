/*
 * Wraps one energy-conversion element of an installation and keeps its data in two places: on the
 * element itself (names, descriptions, identifiers, output components, rooms, location) and on an
 * outdoor-unit type held in the library that CCFicheroFide manages. setTipo links the element to a
 * type by storing that type's id, and creates and registers the type when no library type has the
 * given identifier text. Because of this, setTipo must run before any method that reads or writes
 * type-level data. Each type-level method finds the type again by the stored id through
 * getTipoElementoRef. References to components, rooms, certificates, materials, property sets and
 * product forms are stored only as id strings and are turned back into wrapper objects through
 * CCFicheroFide lookups. Elements linked with the same type text share one type object, so a
 * change made through one of them is seen by all of them.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.DatosDescripdExteriorED_ClaseEficienciaEnergetica;
import FIDELib.DatosDescriptivosUnidadExteriorED;
import FIDELib.Descripcion;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTipoConversorEnergiaType_Type_Seq;
import FIDELib.ElementoTipoUnidadExteriorED;
import FIDELib.ElementoTipoUnidadExteriorED_TipoUnidadExteriorED;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaComponentesSalida;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaRecintos;
import FIDELib.LocalizacionObjeto;
import FIDELib.MaterialType;
import FIDELib.Nombre;
import FIDELib.Recinto;
import FIDELib.Representacion;
import FIDELib.TipoControl;
import FIDELib.TipoControl_ValorTipoControl;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Implements the CCElementoInstalacion operations for an outdoor unit. Most operations rethrow a
 * failure as a plain Exception that keeps only the original message. The constructors,
 * addComponenteSalida, setComponentesSalida, addRecinto, setRecintos, setConjuntoPropiedades and
 * the two-argument setLocalizacionObjeto instead print the stack trace and return normally.
 */
public class CCUnidadExteriorED extends CCElementoInstalacion
{
    // Elemento principal


    private ElementoConversorEnergia elementoInstalacion;

    /**
     * Creates the element with a fresh id made of the letter i followed by a random UUID. It links
     * no type, so setTipo has to be called before any classification, certificate, material,
     * property, representation or unit-kind method can find one.
     */
    public CCUnidadExteriorED()
    {
        try
        {
            elementoInstalacion= new ElementoConversorEnergia();
            elementoInstalacion.setId("i"+UUID.randomUUID().toString());
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Does the same as the no-argument constructor, then links the element to the type whose first
     * identifier value is tipoUE, creating that type in the library when it is absent. A failure
     * from setTipo is only printed, so the object can come out with no type linked.
     */
    public CCUnidadExteriorED(String tipoUE)
    {
        try
        {
            elementoInstalacion= new ElementoConversorEnergia();
            elementoInstalacion.setId("i"+UUID.randomUUID().toString());
            setTipo(tipoUE);
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public String getID() throws Exception
    {
        try
        {
            // This is the id assigned at construction, unless setUnidadExteriorED has since put a
            // different element in place.
            return elementoInstalacion.getId();
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

//Set up de los datos generales de ElementoInstalacion

    @Override
    public void addNombre(String nombre) throws Exception
    {
        try {
            // The Nombre container is created only when the first name arrives, so an element that
            // never had a name has no container at all.
            if(this.elementoInstalacion.getNombre()==null)
            {
                this.elementoInstalacion.setNombre(new Nombre());
            }
            CadenaMulti cadenaMulti=new CadenaMulti();
            cadenaMulti.setText(nombre);
            // Plain strings always get the fixed language code es-ES; use the CCCadenaMulti
            // overload to store a name in another language.
            cadenaMulti.setIdioma("es-ES");
            // A TipoCadenaMultiData entry is added only when none exists yet, and the string
            // always goes into entry 0, so every name accumulates in entry 0.
            if(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    @Override
    public void addNombre(CCCadenaMulti nombre) throws Exception
    {
        try {
            if(this.elementoInstalacion.getNombre()==null)
            {
                this.elementoInstalacion.setNombre(new Nombre());
            }
            // A new CadenaMulti is built from the argument's text and language rather than adding
            // the argument's own object to the list.
            String name=nombre.getCadenaMulti().getText();
            String idioma=nombre.getCadenaMulti().getIdioma();
            CadenaMulti cadena=new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);
            if(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception
    {
        try {
            // Existing strings are cleared in place and the container is created only if it was
            // absent, so the add calls below find no entry and start again from a new entry 0. An
            // empty array leaves a Nombre with no entry, which getNombres reports as null.
            if(this.elementoInstalacion.getNombre()!=null)
            {
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            }
            if(this.elementoInstalacion.getNombre()==null)
            {
                this.elementoInstalacion.setNombre(new Nombre());
            }
            for(int i=0; i<nombre.length;i++)
            {
                // Each entry is re-added through the CCCadenaMulti overload, so the language of
                // the incoming strings is kept.
                this.addNombre(nombre[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    @Override
    public CCCadenaMulti[] getNombres() throws Exception
    {
        try {
            // Returns null, not an empty array, when there is no name container or it holds no
            // entry.
            if(this.elementoInstalacion.getNombre()==null || this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count()==0)
            {
                return null;
            }
            // Reads only entry 0, the one every add writes into.
            int cont=this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena=new CCCadenaMulti[cont];
            // Each stored string becomes a new CCCadenaMulti with its text and language, in
            // storage order. For example, addNombre with text A, then addNombre with a
            // CCCadenaMulti of text B in en-GB, gives an array of A tagged es-ES followed by B
            // tagged en-GB.
            for(int i=0; i<cont; i++)
            {
                String nombre=this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma=this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i]=new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre,idioma);
            }
            return cadena;
         } catch (Exception ex) {
             throw new Exception(ex.getMessage());
        }

    }
    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception
    {
        try {
            if(this.elementoInstalacion.getNombre()!=null && this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count()>0)
            {
                int cont=this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for(int i=0;i<cont;i++)
                {
                    CCCadenaMulti _cadena=new CCCadenaMulti();
                    _cadena.setCadenaMulti((this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti()).getItem(i));
                    // A stored string matches only when both its text and its language equal the
                    // argument's. A name added through the String overload is therefore removed
                    // only by an argument tagged es-ES.
                    if(_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma()))
                    {
                        // Only the first match is removed. The break right after the removal keeps
                        // the loop from using indexes that shifted when the item was removed.
                        this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0)
                        {
                            // When the last string goes, the whole Nombre is dropped rather than
                            // left empty, matching what getNombres reports for a fresh element.
                            this.elementoInstalacion.setNombre(null);
                        }
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    @Override
    public void addIdentificador(String identificador) throws Exception
    {
        try {
            // The Identificador container is created on first use. Every call appends, so the same
            // text added twice is stored twice.
            if(this.elementoInstalacion.getIdentificador()==null)
            {
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            ValorB valor=new ValorB();
            valor.setText(identificador);
            // The String overload tags the value as Otro; the CCIdentificador overload copies the
            // tipo it carries, if any, and getIdentificador skips setTipo where none was stored.
            valor.setTipo(ValorB_Tipo.Otro);
            this.elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception
    {
        try {
            if(this.elementoInstalacion.getIdentificador()==null)
            {
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            String identificador=_identificador.getValor();
            ValorB valor=new ValorB();
            valor.setText(identificador);
            // A null tipo leaves the attribute unset, and getIdentificador later detects that
            // through isValidTipo. Any other text is converted with ValorB_Tipo.fromString.
            if(_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            this.elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception
    {
        try {
            // Existing values are cleared in place, then each entry is re-added through the
            // CCIdentificador overload, which keeps each entry's tipo. An empty array leaves an
            // empty container, for which getIdentificador returns an empty array rather than null.
            if(this.elementoInstalacion.getIdentificador()!=null)
            {
                this.elementoInstalacion.getIdentificador().getValor().clear();
            }
            if(this.elementoInstalacion.getIdentificador()==null)
            {
                this.elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            for(int i=0;i<_identificadores.length;i++)
            {
                this.addIdentificador(_identificadores[i]);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    @Override
    public CCIdentificador[] getIdentificador() throws Exception
    {
        try {
            // Null only when the container itself is absent, which is the state after construction
            // or after the last value has been removed.
            if(this.elementoInstalacion.getIdentificador()==null)
            {
                return null;
            }
            int cont=this.elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores=new CCIdentificador[cont];
            for(int i=0;i<cont;i++)
            {
                 CCIdentificador identificador=new CCIdentificador();
                 identificador.setValor(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                 // The tipo is copied only when isValidTipo reports it present. For values without
                 // one, setTipo is never called on the returned CCIdentificador.
                 if(this.elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo())
                 {
                     identificador.setTipo(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                 }
                 identificadores[i]=identificador;
            }
            return identificadores;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    @Override
    public void removeIdentificador(String identificador) throws Exception
    {
        try {
            if(this.elementoInstalacion.getIdentificador()!=null)
            {
                int cont=this.elementoInstalacion.getIdentificador().getValor().count();
                for(int i=0;i<cont;i++)
                {
                    String id=this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    // Matching is on the text alone, ignoring the tipo, and only the first match
                    // is removed. Removing the last value drops the Identificador container, so
                    // getIdentificador then returns null.
                    if(id.equals(identificador))
                    {
                        this.elementoInstalacion.getIdentificador().getValor().remove(i);
                        if(this.elementoInstalacion.getIdentificador().getValor().count()==0)
                        {
                            this.elementoInstalacion.setIdentificador(null);
                        }
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

//Set up de ComponentesSalida

    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente)
    {
        try {
            if(this.elementoInstalacion.getListaComponentesSalida()==null)
            {
                this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            }
            // Stores only the component's id string; getComponentesSalida turns the id back into a
            // component through CCFicheroFide. Failures are printed and the method returns
            // normally.
            this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
        }
        catch (LtInvalidValueException ex)
        {
            ex.printStackTrace();
        } catch (LtInvalidStateException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes)
    {
        try {
            if(this.elementoInstalacion.getListaComponentesSalida()!=null)
            {
                this.elementoInstalacion.setListaComponentesSalida(null);
            }
            // A fresh ListaComponentesSalida is always installed. An empty array therefore leaves
            // an empty list, for which getComponentesSalida returns an empty array rather than
            // null.
            this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            for(int i=0;i<_componentes.length;i++)
            {
                this.addComponenteSalida(_componentes[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
     @Override
     public CCComponenteInstalacion[] getComponentesSalida() throws Exception
    {
        try {
            if(this.elementoInstalacion.getListaComponentesSalida()==null)
            {
                return null;
            }
            int cont=this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes=new ArrayList();
            for(int i=0;i<cont;i++)
            {
                String id=this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                // Each stored id is resolved through the library lookup in stored order, and
                // whatever the lookup returns is placed in the result, so the array has one entry
                // per stored id.
                CCComponenteInstalacion componente=CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }
            return (CCComponenteInstalacion[])componentes.toArray(new CCComponenteInstalacion[0]);
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }
     @Override
     public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception
    {
        try {
            // Stored ids are compared with the component's getID and the first match is removed.
            // When the list empties it is dropped, so getComponentesSalida then returns null.
            int cont=this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            for(int i=0;i<cont;i++)
            {
                String id=this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                if(id.equals(_componente.getID()))
                {
                    this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    if(this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count()==0)
                    {
                        this.elementoInstalacion.setListaComponentesSalida(null);
                    }
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

//Set up de la ListaRecintos

     @Override
     public void addRecinto(CCRecinto _recinto)
     {
        try {
            if(this.elementoInstalacion.getListaRecintos()==null)
            {
                this.elementoInstalacion.setListaRecintos(new ListaRecintos());
            }
            // Stores only the room's id; getRecintos turns it back into a Recinto through
            // CCFicheroFide.
            this.elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
    @Override
    public void setRecintos(CCRecinto[] _recintos)
    {
        try {
            // Any existing list is replaced by a new one before the rooms are re-added. An empty
            // array therefore leaves an empty list, and getRecintos then returns an empty array
            // rather than null.
            this.elementoInstalacion.setListaRecintos(new ListaRecintos());
            for(int i=0;i<_recintos.length;i++)
            {
                this.addRecinto(_recintos[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public CCRecinto[] getRecintos() throws Exception
    {
        try {
            if(this.elementoInstalacion.getListaRecintos()==null)
            {
                return null;
            }
            int cont=this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto[] listaRec=new CCRecinto[cont];

            Recinto recinto;
            for(int i=0; i<cont; i++)
            {
                String idRec=this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                // Each id is resolved to the library Recinto and wrapped in a new CCRecinto, one
                // per stored id, in stored order.
                recinto=CCFicheroFide.buscaRecintoId(idRec);
                listaRec[i] =new CCRecinto();
                listaRec[i].setRecinto(recinto);
            }
            return listaRec;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception
    {
        try {
            int cont=this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
            for(int i=0;i<cont;i++)
            {
                String idRecinto=this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                // Matching is by id and only the first occurrence is removed. An emptied list is
                // dropped, so getRecintos returns null afterwards.
                if(idRecinto.equals(_recinto.getID()))
                {
                    this.elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    if(this.elementoInstalacion.getListaRecintos().getIdRecinto().count()==0)
                    {
                        this.elementoInstalacion.setListaRecintos(null);
                    }
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

//Set up de la Descripcion

    @Override
    public void addDescripcion(String descripcion) throws Exception
    {
        try {
            if(this.elementoInstalacion.getDescripcion()==null)
            {
                this.elementoInstalacion.setDescripcion(new Descripcion());
            }
            CadenaMulti cadenaMulti=new CadenaMulti();
            cadenaMulti.setText(descripcion);
            // As in addNombre, plain text is tagged es-ES and appended to entry 0, and that entry
            // is added only when the description has none yet.
            cadenaMulti.setIdioma("es-ES");
            if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    @Override
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception
    {
        try {
            if(this.elementoInstalacion.getDescripcion()==null)
            {
                this.elementoInstalacion.setDescripcion(new Descripcion());
            }
            String _descripcion=descripcion.getCadenaMulti().getText();
            String _idioma=descripcion.getCadenaMulti().getIdioma();
            CadenaMulti cadena=new CadenaMulti();
            cadena.setText(_descripcion);
            cadena.setIdioma(_idioma);
            // The entry-0 rule is the same as for the String overload, so descriptions from both
            // overloads end up in one list.
            if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception
    {
        try {
            // Unlike setNombre, this accepts a null array, which removes the whole description. A
            // non-null array replaces the stored strings with its own, in order.
            if(descripcion!=null)
            {
                if(this.elementoInstalacion.getDescripcion()!=null)
                {
                    this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                }
                if(this.elementoInstalacion.getDescripcion()==null)
                {
                    this.elementoInstalacion.setDescripcion(new Descripcion());
                }
                for(int i=0; i<descripcion.length;i++)
                {
                    // The language of each incoming description is kept because it is re-added
                    // through the CCCadenaMulti overload.
                    this.addDescripcion(descripcion[i]);
                }
            }
            else
            {
                this.elementoInstalacion.setDescripcion(null);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception
    {
        try {
            // Returns null rather than an empty array when nothing is stored. Otherwise it returns
            // the strings of entry 0 in storage order, each with its language.
            if(this.elementoInstalacion.getDescripcion()==null || this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count()==0)
            {
                return null;
            }
            int cont=this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena=new CCCadenaMulti[cont];
            for(int i=0; i<cont; i++)
            {
                String nombre=this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma=this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i]=new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre,idioma);
            }
            return cadena;
        } catch (Exception ex) {
             throw new Exception(ex.getMessage());
        }
    }
    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception
    {
        try {
            if(this.elementoInstalacion.getDescripcion()!=null && this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count()>0)
            {
                int cont=this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for(int i=0;i<cont;i++)
                {
                    CCCadenaMulti _cadena=new CCCadenaMulti();
                    _cadena.setCadenaMulti((this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti()).getItem(i));
                    // Both text and language must match. The first match is removed and, if it was
                    // the last string, the Descripcion itself is dropped, so getDescripcion
                    // returns null.
                    if(_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma()))
                    {
                        this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0)
                        {
                            this.elementoInstalacion.setDescripcion(null);
                        }
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

//Set up de las Clasificaciones del Tipo_Elemento_Instalacion

    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception
    {
        try {
            // Classifications belong to the linked type, not to this element, so every element
            // sharing that type sees the addition. The type is found by the id that setTipo
            // stored.
            String idTipo=this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadExteriorED tipo=this.getTipoElementoRef(idTipo);
            if(tipo.getClasificaciones()==null)
            {
                tipo.setClasificaciones(new Clasificaciones());
            }
            tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    @Override
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception
    {
        // Builds a classification holding a single value from the three texts, then hands it to
        // the CCClasificacion overload.
        CCClasificacion clasificacion=new CCClasificacion();
        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        clasificacion.addValor(valor);
        // Failures while adding are printed and passed on to the caller.
        try
        {
            this.addClasificacion(clasificacion);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception
    {
        try {
            String idTipo=this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadExteriorED tipo=getTipoElementoRef(idTipo);
            // The type's list is cleared in place, and addClasificacion then looks the type up
            // again on each call and appends to that same list.
            if(tipo.getClasificaciones()!=null)
            {
                tipo.getClasificaciones().getClasificacion().clear();
            }
            if(tipo.getClasificaciones()==null)
            {
                tipo.setClasificaciones(new Clasificaciones());
            }
            for(int i=0; i<clasificaciones.length;i++)
            {
                this.addClasificacion(clasificaciones[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public CCClasificacion[] getClasificaciones() throws Exception
    {
        try {
            String idTipo=this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadExteriorED tipo=getTipoElementoRef(idTipo);
            // Null when the type has no Clasificaciones container. Otherwise each stored
            // classification is wrapped in a new CCClasificacion, in stored order.
            if(tipo.getClasificaciones()==null)
            {
                return null;
            }
            int cont=tipo.getClasificaciones().getClasificacion().count();
            CCClasificacion[] cClasificaciones=new CCClasificacion[cont];
            for(int i=0;i<cont;i++)
            {
                CCClasificacion clasif=new CCClasificacion();
                clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
                cClasificaciones[i]=clasif;
            }
            return cClasificaciones;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception
    {
        try {
            String idTipo=this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadExteriorED tipo=getTipoElementoRef(idTipo);
            if(tipo.getClasificaciones()!=null)
            {
                int cont=tipo.getClasificaciones().getClasificacion().count();
                    for(int i=0;i<cont;i++)
                {
                    String id=tipo.getClasificaciones().getClasificacion().getItem(i).getId();
                    // Matching is by classification id only. The first match is removed, and an
                    // emptied container is set to null on the type so getClasificaciones reports
                    // null.
                    if(id.equals(clasificacion.getClasificacion().getId()))
                    {
                        tipo.getClasificaciones().getClasificacion().remove(i);
                        if(tipo.getClasificaciones().getClasificacion().count()==0)
                        {
                            tipo.setClasificaciones(null);
                        }
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Set Up del Material

    @Override
    public void setMaterial(CCMaterial material) throws Exception
    {
        try {
            String idTipo=this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadExteriorED tipo=this.getTipoElementoRef(idTipo);
            // Only the material's id is kept, on the shared type, and each call overwrites the
            // previous one.
            tipo.setIdMaterial(material.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public CCMaterial getMaterial() throws Exception
    {
        try {
            String idTipo=this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadExteriorED tipo=this.getTipoElementoRef(idTipo);
            // Null when the type has no material id. Otherwise the id is resolved through
            // CCFicheroFide and wrapped in a new CCMaterial.
            if(tipo.getIdMaterial()==null)
            {
                return null;
            }
            String idMaterial=tipo.getIdMaterial();
            MaterialType material=CCFicheroFide.buscaMaterialId(idMaterial);
            CCMaterial cMat=new CCMaterial();
            cMat.setMaterial(material);
            return cMat;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Set up de un ConjuntoPropiedades a un Tipo_Elemento_Instalacion

    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades)
    {
        try {
            String idTipo=elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadExteriorED tipo=this.getTipoElementoRef(idTipo);
            // A null argument removes the type's property-set list. Otherwise the list holds a
            // single id that each call overwrites. Failures are printed and not rethrown.
            if(listaPropiedades==null)
            {
                tipo.setListaConjuntosPropiedades(null);
            }
            else
            {
                if(tipo.getListaConjuntosPropiedades()==null)
                {
                    tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                }
                tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
            }

        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception
    {
        try {
            String idTipo=this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadExteriorED tipo=this.getTipoElementoRef(idTipo);
            if(tipo.getListaConjuntosPropiedades()==null)
            {
                return null;
            }
            CCConjuntoPropiedades cPropiedades=new CCConjuntoPropiedades();
            // Resolves the one stored id through CCFicheroFide.buscaConjuntoPropiedades and wraps
            // the result.
            String idPropiedades=tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            ConjuntoPropiedadesProyecto conjunto=CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
            return cPropiedades;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Set up de Certificados

    @Override
    public void addCertificado(CCCertificado certificado) throws Exception
    {
        try {
            String idTipo=this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadExteriorED tipo=getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones()==null)
            {
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            // Certificates are kept as ids on the shared type. Adding the same certificate twice
            // stores its id twice, and removeCertificado takes out one copy per call.
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setCertificado(CCCertificado[] certificados) throws Exception
    {
        try {
            String idTipo=this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadExteriorED tipo=getTipoElementoRef(idTipo);
            // Clears the list in place, creates it if absent, then re-adds each certificate. An
            // empty array leaves an empty list, so getCertificados returns an empty array rather
            // than null.
            if(tipo.getListaCertificaciones()!=null)
            {
                tipo.getListaCertificaciones().getIdCertificado().clear();
            }
            if(tipo.getListaCertificaciones()==null)
            {
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            for(int i=0; i<certificados.length;i++)
            {
                this.addCertificado(certificados[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public CCCertificado[] getCertificados() throws Exception
    {
        try {
            String idTipo=this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadExteriorED tipo=getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones()==null)
            {
                return null;
            }
            int cont=tipo.getListaCertificaciones().getIdCertificado().count();
            CCCertificado[] cCertificados=new CCCertificado[cont];
            for(int i=0;i<cont;i++)
            {
                // Each id is resolved with CCFicheroFide.buscaCertificadoId and wrapped in a new
                // CCCertificado, keeping the stored order.
                String idCertificado=tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                CertificadoType cert=CCFicheroFide.buscaCertificadoId(idCertificado);
                cCertificados[i]=new CCCertificado();
                cCertificados[i].setCertificado(cert);
            }
            return cCertificados;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception
    {
        try {
            String idTipo=this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadExteriorED tipo=getTipoElementoRef(idTipo);
            if(tipo.getListaCertificaciones()!=null)
            {
                // The count is re-read on every pass. The loop stops after the first id equal to
                // the certificate's getID, and an emptied list is removed from the type.
                for(int i=0;i<tipo.getListaCertificaciones().getIdCertificado().count();i++)
                {
                    String id=tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                    if(certificado.getID().equals(id))
                    {
                        tipo.getListaCertificaciones().getIdCertificado().remove(i);
                        if(tipo.getListaCertificaciones().getIdCertificado().count()==0)
                        {
                            tipo.setListaCertificaciones(null);
                        }
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //Set up del TipoUnidadExteriorED

    @Override
    public void setTipo(String tipo) throws Exception
    {
        try
        {
            // The type is looked up by identifier text, not by id, so two calls with the same text
            // link to the same library type and share all its data.
            ElementoTipoUnidadExteriorED tipoUnidadExteriorED=getTipoElemento(tipo);
            if(tipoUnidadExteriorED==null) //El Tipo_Elemento_Instalcion no existe aun en la Biblioteca, por lo q lo añadimos en ese momento
            {
                tipoUnidadExteriorED= new ElementoTipoUnidadExteriorED();
                // A new type gets an id of the same i-plus-UUID form and an identifier whose first
                // value is the given text, with no tipo attribute. That first value is what
                // getTipoElemento and getTipo read later.
                tipoUnidadExteriorED.setId("i"+UUID.randomUUID().toString());
                tipoUnidadExteriorED.setIdentificador(new IdentificadorType());
                 ValorB valor=new ValorB();
                 valor.setText(tipo);
                 tipoUnidadExteriorED.getIdentificador().getValor().add(valor);
                 CCFicheroFide.addTipoUnidadExteriorED(tipoUnidadExteriorED);
            }
            // Only the type's id is stored on the element. Calling setTipo again relinks the
            // element, and the classifications, certificates and other data set through the old
            // type stay on that old type.
            this.elementoInstalacion.setIdElementoInstalacionTipo(tipoUnidadExteriorED.getId());

        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public String getTipo() throws Exception
    {
        try
        {
            String idTipo=this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadExteriorED tipo=getTipoElementoRef(idTipo);
            if(tipo==null)
            {
                return null;
            }
            // Returns the first identifier value of the linked type, which for a type created by
            // setTipo is the text passed to it. It is null when no library type has the stored id.
            return tipo.getIdentificador().getValor().getItem(0).getText();
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

//Establecer la posicion del elemento, relativa a otro elemento

    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception
    {
        try {
            if(elementoInstalacion!=null)
            {
                if(elementoInstalacion.getLocalizacionObjeto()==null)
                {
                    elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                }
                // The whole location is replaced rather than merged field by field, so anything
                // set earlier on the element's location is discarded.
                LocalizacionObjeto loc=localizacion.getLocalizacion();
                elementoInstalacion.setLocalizacionObjeto(loc);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal,CCLocalizacionObjeto relativoA)
    {
        try {
            if(elementoInstalacion.getLocalizacionObjeto()==null)
            {
                elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
            }
            // Builds the location from a local axis system and a reference location, then replaces
            // the element's location with it. Failures are printed, not rethrown.
            CCLocalizacionObjeto localizacion=new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception
    {
        try {
            CCLocalizacionObjeto localizacionObjeto=new CCLocalizacionObjeto();
            // Null when no location has been set. Otherwise it is a new wrapper around the
            // element's own LocalizacionObjeto.
            if(elementoInstalacion.getLocalizacionObjeto()==null)
            {
                return null;
            }
            localizacionObjeto.setLocalizacion(this.elementoInstalacion.getLocalizacionObjeto());
            return localizacionObjeto;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //setUp de Representacion


    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception
    {
        try
        {
            String idTipo=this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadExteriorED tipo=getTipoElementoRef(idTipo);
            if(tipo.getRepresentacion()==null)
            {
                tipo.setRepresentacion(new Representacion());
            }
            // Stores the product form's id in the shared type's Representacion, overwriting any
            // earlier one.
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public CCFormaProducto getRepresentacion() throws Exception
    {
        try
        {
            String idTipo=this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadExteriorED tipo=getTipoElementoRef(idTipo);
            if(tipo.getRepresentacion()==null||tipo.getRepresentacion().getIdFormaProducto()==null)
            {
                return null;
            }
            String idFormaProducto=tipo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma=CCFicheroFide.buscaFormaProductoId(idFormaProducto);
            // Unlike the other lookups in this class, an id that the library cannot resolve is
            // treated as an error, and the message names the missing id.
            if(forma==null)
            {
                throw new Exception("No existe ninguna Forma de Producto con id = "+idFormaProducto);
            }
            CCFormaProducto formaProducto=new CCFormaProducto();
            formaProducto.setFormaProducto(forma);
            return formaProducto;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }


//Set Up del Tipo de la unidad Exterior de la Maquina de Conversion de Energia
    public void setTipoUnidadExterior(String tipo) throws Exception
    {
        try
        {
            String idTipo=this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadExteriorED tipoUnidadExteriorED=this.getTipoElementoRef(idTipo);
            // The user-defined text is cleared first so that text left by an earlier call cannot
            // take precedence in getTipoUnidadExterior, which prefers that text when it is
            // present.
            tipoUnidadExteriorED.setTipoDefUsuario(null);
            // Only the names listed by TipoUnidadExteriorNames map straight to an enum value. Any
            // other text, say split, is stored as Defusuario with split as the user-defined text,
            // and getTipoUnidadExterior then returns split.
            if(TipoUnidadExteriorNames().contains(tipo))
            {
                tipoUnidadExteriorED.setTipoUnidadExteriorED(ElementoTipoUnidadExteriorED_TipoUnidadExteriorED.fromString(tipo));
            }
            else
            {
                tipoUnidadExteriorED.setTipoUnidadExteriorED(ElementoTipoUnidadExteriorED_TipoUnidadExteriorED.Defusuario);
                tipoUnidadExteriorED.setTipoDefUsuario(tipo);
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public String getTipoUnidadExterior() throws Exception
    {
        try
        {
            String idTipo=this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadExteriorED tipo=this.getTipoElementoRef(idTipo);
            // Null when no unit kind was ever set. A stored user-defined text takes precedence
            // over the enum name.
            if(tipo.getTipoUnidadExteriorED() == null)
                return null;
            if(tipo.isValidTipoDefUsuario())
            {
                return tipo.getTipoDefUsuario();
            }
            return tipo.getTipoUnidadExteriorED().toString();
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public void setClaseEficienciaEnergetica(String clase) throws Exception
    {
        try
        {
            String idTipo=this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadExteriorED tipo=this.getTipoElementoRef(idTipo);
            if(tipo.getDatosDescriptivosUnidadExteriorED()==null)
            {
                tipo.setDatosDescriptivosUnidadExteriorED(new DatosDescriptivosUnidadExteriorED());
            }
            // Only texts equal to the names that ClaseEficienciaNames lists for classes A to G are
            // accepted; any other text throws. The descriptive-data container is created before
            // this check, so a rejected call can still leave it in place.
            if(!(ClaseEficienciaNames().contains(clase)))
            {
                throw new Exception("La clase de eficiencia energetica introducida no es correcta");
            }
            tipo.getDatosDescriptivosUnidadExteriorED().setClaseEficienciaEnergetica(DatosDescripdExteriorED_ClaseEficienciaEnergetica.fromString(clase));
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public String getClaseEficienciaEnergetica() throws Exception
    {
        try
        {
            String idTipo=this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadExteriorED tipo=this.getTipoElementoRef(idTipo);
            if(tipo.getDatosDescriptivosUnidadExteriorED()==null)
            {
                return null;
            }
            // Returns null both when the descriptive data is missing and when it exists without a
            // class, as after a rejected setClaseEficienciaEnergetica call on a type that had no
            // class.
            if(!tipo.getDatosDescriptivosUnidadExteriorED().isValidClaseEficienciaEnergetica())
            {
                return null;
            }
            return tipo.getDatosDescriptivosUnidadExteriorED().getClaseEficienciaEnergetica().toString();
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public void setTipoControl(String tipoControl) throws Exception
    {
        try
        {
            String idTipo=this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadExteriorED tipo=this.getTipoElementoRef(idTipo);
            // The sequence and the TipoControl are created on demand, since a type made by setTipo
            // has neither.
            if(tipo.getElementoTipoConversorEnergiaType_Type_Seq()==null)
            {
                tipo.setElementoTipoConversorEnergiaType_Type_Seq(new ElementoTipoConversorEnergiaType_Type_Seq());
            }
            if(tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl()==null)
            {
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().setTipoControl(new TipoControl());
            }
            // The user-defined flag is reset before choosing, so text left by an earlier call does
            // not take precedence over a new enum value in getTipoControl.
            tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValidValorTipoControlDefUsuario(false);
            // Texts among the six TipoControlNames become that enum value. Any other text, such as
            // manual, is stored as Defusuario together with the text itself, which getTipoControl
            // then returns.
            if(TipoControlNames().contains(tipoControl))
            {
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControl(TipoControl_ValorTipoControl.fromString(tipoControl));
            }
            else
            {
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControl(TipoControl_ValorTipoControl.Defusuario);
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControlDefUsuario(tipoControl);
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    public String getTipoControl() throws Exception
    {
        try
        {
            String idTipo=this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoUnidadExteriorED tipo=this.getTipoElementoRef(idTipo);
            if(tipo.getElementoTipoConversorEnergiaType_Type_Seq()==null)
            {
                return null;
            }
            if(tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl()==null)
            {
                return null;
            }
            // Returns null if either container is missing. Otherwise it returns the user-defined
            // text when that is flagged valid, or else the enum value's toString.
            if(tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().isValidValorTipoControlDefUsuario())
            {
                return tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControlDefUsuario();
            }
            return tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControl().toString();
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }


    /******************* Protected Methods *****************************************************/

     protected ElementoTipoUnidadExteriorED getTipoElemento(String identificador) throws Exception
    {
        try {
            //Sacar lista de Tipos de la Biblioteca
            ElementoTipoUnidadExteriorED[] tipos=CCFicheroFide.getTiposUnidadesExterioresED();
            // Null when the library has no outdoor-unit types yet, which makes setTipo create the
            // first one.
            if(tipos==null)
            {
                return null;
            }

            int cont=tipos.length;
            ElementoTipoUnidadExteriorED tipo=null;
            String ident;
            for(int i=0;i<cont;i++)
            {
                // Only the first identifier value of each library type is compared. The loop does
                // not stop at a match, so when several types share the text the last one found is
                // returned, and null is returned when none does.
                ident=tipos[i].getIdentificador().getValor().getItem(0).getText();
                if(ident.equals(identificador))
                {
                    //Ya existe el Tipo en la Bib. entonces lo cogemos directamente
                    tipo=tipos[i];
                }
            }
            return tipo;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    protected ElementoTipoUnidadExteriorED getTipoElementoRef(String id) throws Exception
    {
        try {
            //Sacar lista de Tipos de la Biblioteca
            ElementoTipoUnidadExteriorED tipo=null;
            ElementoTipoUnidadExteriorED[] tipos=CCFicheroFide.getTiposUnidadesExterioresED();
            // Matches the library type whose internal id equals the id that setTipo stored on the
            // element, and returns null when none matches. Every type-level method depends on this
            // lookup.
            int cont=tipos.length;
            String idTipo;
            for(int i=0;i<cont;i++)
            {
                idTipo=tipos[i].getId();
                if(id.equals(idTipo))
                {
                    tipo=tipos[i];
                }
            }
            return tipo;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }



    /**
     * Returns the wrapped element itself, so changes made through the returned object act directly
     * on this unit's data.
     */
    protected ElementoConversorEnergia getUnidadExteriorED() throws Exception
    {
        try {
            return elementoInstalacion;
        }
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Swaps in another element. All later element-level calls act on it, and type-level calls
     * follow the type id stored on it.
     */
    protected void setUnidadExteriorED(ElementoConversorEnergia elemento) throws Exception {
        try
        {
            elementoInstalacion=elemento;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Builds a new list on every call, holding the toString of the six control kinds.
     * setTipoControl uses it to decide between an enum value and a user-defined text.
     */
    static ArrayList TipoControlNames(){
       ArrayList valores=new ArrayList();
       valores.add(TipoControl_ValorTipoControl.CentralitaRegulacion.toString());
       valores.add(TipoControl_ValorTipoControl.CentralizadoTempExt.toString());
       valores.add(TipoControl_ValorTipoControl.Defusuario.toString());
       valores.add(TipoControl_ValorTipoControl.Nodefinido.toString());
       valores.add(TipoControl_ValorTipoControl.TermostatoLocal.toString());
       valores.add(TipoControl_ValorTipoControl.ValvulasTermostaticas.toString());
       return valores;
    }
    /**
     * Seven names, classes A to G, which setClaseEficienciaEnergetica checks a text against before
     * converting it.
     */
    static ArrayList ClaseEficienciaNames(){
        ArrayList valores=new ArrayList();
        valores.add(DatosDescripdExteriorED_ClaseEficienciaEnergetica.A.toString());
        valores.add(DatosDescripdExteriorED_ClaseEficienciaEnergetica.B.toString());
        valores.add(DatosDescripdExteriorED_ClaseEficienciaEnergetica.C.toString());
        valores.add(DatosDescripdExteriorED_ClaseEficienciaEnergetica.D.toString());
        valores.add(DatosDescripdExteriorED_ClaseEficienciaEnergetica.E.toString());
        valores.add(DatosDescripdExteriorED_ClaseEficienciaEnergetica.F.toString());
        valores.add(DatosDescripdExteriorED_ClaseEficienciaEnergetica.G.toString());
        return valores;
    }
    /**
     * Only Defusuario and Nodefinido are listed, so setTipoUnidadExterior maps just those two
     * names to enum values and treats every other text as user-defined.
     */
    static ArrayList TipoUnidadExteriorNames(){
        ArrayList valores=new ArrayList();
        valores.add(ElementoTipoUnidadExteriorED_TipoUnidadExteriorED.Defusuario.toString());
        valores.add(ElementoTipoUnidadExteriorED_TipoUnidadExteriorED.Nodefinido.toString());
        return valores;
    }

}
