/*
 * Keeps one filter of an installation model as an ElementoTratamientoFlujo and reads and writes
 * its data through the shared registry in CCFicheroFide. Per-instance data lives on the wrapped
 * element: names, identifiers, descriptions, output components, enclosures, accessories and
 * location. Classifications, material, property set, certificates, representation and filter kind
 * live on an ElementoTipoFiltro, which the element points to by id. setTipo must run before any
 * type-level call, because those calls find the type by scanning the registry for that id through
 * getTipoElementoRef. Links to other objects are stored as ids only and are turned back into
 * wrapper objects by registry lookups on each get. Lists are created on first add and dropped when
 * a remove empties them, so most getters return null for a list that was never set or has been
 * emptied, and an array otherwise.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoTipoFiltro;
import FIDELib.ElementoTipoFiltro_TipoFiltro;
import FIDELib.ElementoTratamientoFlujo;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
import FIDELib.ListaAccesoriosElementos;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaComponentesSalida;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaRecintos;
import FIDELib.LocalizacionObjeto;
import FIDELib.MaterialType;
import FIDELib.Nombre;
import FIDELib.Recinto;
import FIDELib.Representacion;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

public class CCFiltro extends CCElementoInstalacion
{

    /**
     * The wrapped element that all instance-level methods edit. Its getIdElementoInstalacionTipo
     * value is the key every type-level method uses to find the ElementoTipoFiltro.
     */
    private ElementoTratamientoFlujo elementoInstalacion;

    /**
     * Creates an element with a fresh random id and no type, so type-level calls cannot find a
     * type until setTipo is called. If creating the element throws, the error is only printed and
     * the object is left without a usable element.
     */
    public CCFiltro()
    {
        try
        {
            this.elementoInstalacion = new ElementoTratamientoFlujo();
            // The "i" prefix makes the id start with a letter even when the UUID text begins with
            // a digit. setTipo uses the same scheme for type ids.
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Does the same as the no-argument constructor, then links the element to the type whose first
     * identifier equals tipo, registering a new type when none matches. A failure in setTipo is
     * printed, not thrown, so the object can exist with an id but no type.
     */
    public CCFiltro(String tipo)
    {
        try
        {
            this.elementoInstalacion = new ElementoTratamientoFlujo();
            elementoInstalacion.setId("i" + UUID.randomUUID().toString());
            this.setTipo(tipo);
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
            return elementoInstalacion.getId();
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Names are kept as multilingual strings under a single TipoCadenaMultiData item, item 0,
     * which the first call creates. The language defaults to "es-ES".
     */
    @Override
    public void addNombre(String nombre) throws Exception
    {
        try
        {
            if (elementoInstalacion.getNombre() == null)
            {
                elementoInstalacion.setNombre(new Nombre());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            cadenaMulti.setIdioma("es-ES");

            // An item must exist before getItem(0) can be used; this add creates it when the
            // Nombre has none yet.
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
            {
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);

        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addNombre(CCCadenaMulti cadenaMulti) throws Exception
    {
        try
        {
            if (elementoInstalacion.getNombre() == null)
            {
                elementoInstalacion.setNombre(new Nombre());
            }

            String name = cadenaMulti.getCadenaMulti().getText();
            String idioma = cadenaMulti.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);

            // Uses the same guard as the string overload: item 0 must exist before it is read.
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
            {
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);

        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Clears all data items, then adds each entry back through addNombre(CCCadenaMulti), so each
     * entry keeps its own language. A null array throws.
     */
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception
    {
        try
        {
            // Only the data items are cleared and the Nombre object is kept. With an empty array
            // the Nombre is left with no items, so getNombres then returns an empty array rather
            // than null.
            if (elementoInstalacion.getNombre() != null)
            {
                elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
            }
            if (elementoInstalacion.getNombre() == null)
            {
                elementoInstalacion.setNombre(new Nombre());
            }

            for (int i = 0; i < nombre.length; i++)
            {
                this.addNombre(nombre[i]);
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }

    }

    @Override
    public CCCadenaMulti[] getNombres() throws Exception
    {

        try
        {
            if (elementoInstalacion.getNombre() == null)
            {
                return null;
            }
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
            {
                return new CCCadenaMulti[0];
            }

            // Sizing the array from item 0 alone matches how both addNombre overloads write, since
            // they always append to item 0.
            int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++)
            {
                String nombre = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();

                String idioma = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeNombre(CCCadenaMulti nombre) throws Exception
    {
        try
        {
            if (elementoInstalacion.getNombre() != null && elementoInstalacion.getNombre().getTipoCadenaMultiData().count() > 0)
            {
                int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++)
                {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));

                    if (_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma()))
                    {
                        elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        // When the last entry goes, the whole Nombre is dropped, so getNombres
                        // then returns null instead of an empty array. Example: with
                        // ("Filtro","es-ES") and ("Filter","en-GB") stored, removing the second
                        // keeps the Nombre with one entry; removing both clears it.
                        if (elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                        {
                            elementoInstalacion.setNombre(null);
                        }
                        return;
                    }

                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addIdentificador(String identificador) throws Exception
    {
        try
        {
            if (elementoInstalacion.getIdentificador() == null)
            {
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            valor.setText(identificador);
            valor.setTipo(ValorB_Tipo.Otro);
            elementoInstalacion.getIdentificador().getValor().add(valor);
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addIdentificador(CCIdentificador _identificador) throws Exception
    {
        try
        {
            if (elementoInstalacion.getIdentificador() == null)
            {
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }
            String identificador = _identificador.getValor();
            ValorB valor = new ValorB();
            valor.setText(identificador);
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            elementoInstalacion.getIdentificador().getValor().add(valor);

        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception
    {
        try
        {
            if (elementoInstalacion.getIdentificador() != null)
            {
                elementoInstalacion.getIdentificador().getValor().clear();
            }
            if (elementoInstalacion.getIdentificador() == null)
            {
                elementoInstalacion.setIdentificador(new IdentificadorType());
            }

            for (int i = 0; i < _identificadores.length; i++)
            {
                this.addIdentificador(_identificadores[i]);
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public CCIdentificador[] getIdentificador() throws Exception
    {
        try
        {
            if (elementoInstalacion.getIdentificador() == null)
            {
                return null;
            }
            int cont = elementoInstalacion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for (int i = 0; i < cont; i++)
            {
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                // The tipo is copied only when it is set, so a value added with a null tipo comes
                // back without one.
                if (elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo())
                {
                    identificador.setTipo(elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                }

                identificadores[i] = identificador;
            }
            return identificadores;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeIdentificador(String identificador) throws Exception
    {
        try
        {
            if (elementoInstalacion.getIdentificador() != null)
            {
                int cont = elementoInstalacion.getIdentificador().getValor().count();
                for (int i = 0; i < cont; i++)
                {
                    String id = elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                    if (id.equals(identificador))
                    {
                        elementoInstalacion.getIdentificador().getValor().remove(i);
                        if (elementoInstalacion.getIdentificador().getValor().count() == 0)
                        {
                            elementoInstalacion.setIdentificador(null);
                        }
                        return;
                    }
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente)
    {
        try
        {
            if (elementoInstalacion.getListaComponentesSalida() == null)
            {
                elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
            }

            // The same id can be added twice, because nothing here checks for an existing entry.
            elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());

        }
        catch (LtInvalidValueException ex)
        {
            ex.printStackTrace();
        }
        catch (LtInvalidStateException ex)
        {
            ex.printStackTrace();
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
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes)
    {
        try
        {
            if (elementoInstalacion.getListaComponentesSalida() != null)
            {
                elementoInstalacion.setListaComponentesSalida(null);
            }
            elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());

            for (int i = 0; i < _componentes.length; i++)
            {
                this.addComponenteSalida(_componentes[i]);
            }
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception
    {
        try
        {
            if (elementoInstalacion.getListaComponentesSalida() == null)
            {
                return null;
            }
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();
            for (int i = 0; i < cont; i++)
            {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }

            return componentes.toArray(new CCComponenteInstalacion[0]);
        }
        catch (Exception e)
        {
            throw new Exception(e.getMessage());
        }

    }

    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception
    {
        try
        {
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            for (int i = 0; i < cont; i++)
            {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                if (id.equals(_componente.getID()))
                {
                    elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    if (elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0)
                    {
                        elementoInstalacion.setListaComponentesSalida(null);
                    }
                    return;
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addRecinto(CCRecinto _recinto)
    {
        try
        {
            if (elementoInstalacion.getListaRecintos() == null)
            {
                elementoInstalacion.setListaRecintos(new ListaRecintos());
            }
            elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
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
    public void setRecintos(CCRecinto[] _recintos)
    {
        try
        {
            elementoInstalacion.setListaRecintos(new ListaRecintos());
            for (int i = 0; i < _recintos.length; i++)
            {
                this.addRecinto(_recintos[i]);
            }
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public CCRecinto[] getRecintos() throws Exception
    {
        try
        {
            if (elementoInstalacion.getListaRecintos() == null)
            {
                return null;
            }
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            CCRecinto[] listaRec = new CCRecinto[cont];
            for (int i = 0; i < cont; i++)
            {
                String idRec = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                Recinto recinto = CCFicheroFide.buscaRecintoId(idRec);
                listaRec[i] = new CCRecinto();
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
        try
        {
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            for (int i = 0; i < cont; i++)
            {
                String idRecinto = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if (idRecinto.equals(_recinto.getID()))
                {
                    elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    if (elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0)
                    {
                        elementoInstalacion.setListaRecintos(null);
                    }
                    return;
                }

            }

        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addDescripcion(String descripcion) throws Exception
    {
        try
        {
            if (elementoInstalacion.getDescripcion() == null)
            {
                elementoInstalacion.setDescripcion(new Descripcion());
            }
            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(descripcion);
            cadenaMulti.setIdioma("es-ES");

            if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
            {
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);

        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception
    {
        try
        {
            if (elementoInstalacion.getDescripcion() == null)
            {
                elementoInstalacion.setDescripcion(new Descripcion());
            }
            String _descripcion = descripcion.getCadenaMulti().getText();
            String _idioma = descripcion.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_descripcion);
            cadena.setIdioma(_idioma);

            if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
            {
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            }
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);

        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * A null argument removes the description; otherwise entries are re-added with their own
     * language.
     */
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception
    {
        try
        {

            if (descripcion != null)
            {
                // With an empty array the Descripcion is kept with no data item, so getDescripcion
                // returns an empty array. Only a null argument makes getDescripcion return null.
                if (elementoInstalacion.getDescripcion() != null)
                {
                    elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                }
                if (elementoInstalacion.getDescripcion() == null)
                {
                    elementoInstalacion.setDescripcion(new Descripcion());
                }

                for (int i = 0; i < descripcion.length; i++)
                {
                    this.addDescripcion(descripcion[i]);
                }

            }
            else
            {
                elementoInstalacion.setDescripcion(null);
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }

    }

    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception
    {
        try
        {
            if (elementoInstalacion.getDescripcion() == null)
            {
                return null;
            }
            if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
            {
                return new CCCadenaMulti[0];
            }

            int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++)
            {
                String nombre = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();

                String idioma = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception
    {
        try
        {
            if (elementoInstalacion.getDescripcion() != null && elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() > 0)
            {
                int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++)
                {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));

                    if (_cadena.getNombre().equals(descripcion.getNombre()) && _cadena.getIdioma().equals(descripcion.getIdioma()))
                    {
                        elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                        {
                            elementoInstalacion.setDescripcion(null);
                        }
                        return;
                    }

                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception
    {
        try
        {

            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFiltro tipo = this.getTipoElementoRef(idTipo);

            if (tipo.getClasificaciones() == null)
            {
                tipo.setClasificaciones(new Clasificaciones());
            }

            // Adds the object returned by getClasificacion without copying it here, and does not
            // check for duplicates.
            tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Failures while adding are printed and passed on to the caller.
     */
    @Override
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception
    {
        CCClasificacion clasificacion = new CCClasificacion();
        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        clasificacion.addValor(valor);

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
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFiltro tipo = this.getTipoElementoRef(idTipo);

            if (tipo.getClasificaciones() != null)
            {
                tipo.getClasificaciones().getClasificacion().clear();
            }

            if (tipo.getClasificaciones() == null)
            {
                tipo.setClasificaciones(new Clasificaciones());
            }

            for (int i = 0; i < clasificaciones.length; i++)
            {
                this.addClasificacion(clasificaciones[i]);
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public CCClasificacion[] getClasificaciones() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFiltro tipo = this.getTipoElementoRef(idTipo);

            if (tipo.getClasificaciones() == null)
            {
                return null;
            }
            int cont = tipo.getClasificaciones().getClasificacion().count();
            CCClasificacion[] cClasificaciones = new CCClasificacion[cont];

            for (int i = 0; i < cont; i++)
            {
                CCClasificacion clasif = new CCClasificacion();
                clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
                cClasificaciones[i] = clasif;
            }
            return cClasificaciones;

        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }

    }

    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFiltro tipo = this.getTipoElementoRef(idTipo);

            if (tipo.getClasificaciones() != null)
            {
                int cont = tipo.getClasificaciones().getClasificacion().count();
                for (int i = 0; i < cont; i++)
                {
                    String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
                    if (id.equals(clasificacion.getClasificacion().getId()))
                    {
                        tipo.getClasificaciones().getClasificacion().remove(i);
                        if (tipo.getClasificaciones().getClasificacion().count() == 0)
                        {
                            tipo.setClasificaciones(null);
                        }
                        return;
                    }
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setMaterial(CCMaterial material) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFiltro tipo = this.getTipoElementoRef(idTipo);
            tipo.setIdMaterial(material.getId());

        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }

    }

    @Override
    public CCMaterial getMaterial() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFiltro tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getIdMaterial() == null)
            {
                return null;
            }
            String idMaterial = tipo.getIdMaterial();

            MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
            CCMaterial cMat = new CCMaterial();
            cMat.setMaterial(material);
            return cMat;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }

    }

    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades)
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFiltro tipo = this.getTipoElementoRef(idTipo);
            if (listaPropiedades == null)
            {
                tipo.setListaConjuntosPropiedades(null);
            }
            else
            {
                if (tipo.getListaConjuntosPropiedades() == null)
                {
                    tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                }
                tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
            }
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
    public CCConjuntoPropiedades getListaPropiedades() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFiltro tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getListaConjuntosPropiedades() == null)
            {
                return null;
            }
            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
            String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);

            return cPropiedades;

        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addCertificado(CCCertificado certificado) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFiltro tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null)
            {
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setCertificado(CCCertificado[] certificados) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFiltro tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() != null)
            {
                tipo.getListaCertificaciones().getIdCertificado().clear();
            }

            if (tipo.getListaCertificaciones() == null)
            {
                tipo.setListaCertificaciones(new ListaCertificaciones());
            }
            for (int i = 0; i < certificados.length; i++)
            {
                this.addCertificado(certificados[i]);
            }

        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }

    }

    @Override
    public CCCertificado[] getCertificados() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFiltro tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null)
            {
                return null;
            }
            int cont = tipo.getListaCertificaciones().getIdCertificado().count();
            CCCertificado[] cCertificados = new CCCertificado[cont];
            for (int i = 0; i < cont; i++)
            {
                String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                CertificadoType cert = CCFicheroFide.buscaCertificadoId(idCertificado);
                cCertificados[i] = new CCCertificado();
                cCertificados[i].setCertificado(cert);

            }
            return cCertificados;

        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFiltro tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() != null)
            {
                for (int i = 0; i < tipo.getListaCertificaciones().getIdCertificado().count(); i++)
                {
                    String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                    if (certificado.getID().equals(id))
                    {
                        tipo.getListaCertificaciones().getIdCertificado().remove(i);
                        if (tipo.getListaCertificaciones().getIdCertificado().count() == 0)
                        {
                            tipo.setListaCertificaciones(null);
                        }
                        return;
                    }
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setTipo(String tipo) throws Exception
    {
        try
        {
            ElementoTipoFiltro tipoFiltro = getTipoElemento(tipo);
            if (tipoFiltro == null)
            {
                tipoFiltro = new ElementoTipoFiltro();

                tipoFiltro.setId("i" + UUID.randomUUID().toString());

                tipoFiltro.setIdentificador(new IdentificadorType());

                ValorB valor = new ValorB();
                valor.setText(tipo);
                // getTipoElemento and getTipo both read this first value, so this text is what
                // later identifies the type.
                tipoFiltro.getIdentificador().getValor().add(valor);
                CCFicheroFide.addTipoFiltro(tipoFiltro);

            }
            // Only the type id is stored on the element. All type-level getters and setters find
            // the type through this value.
            elementoInstalacion.setIdElementoInstalacionTipo(tipoFiltro.getId());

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
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFiltro tipo = this.getTipoElementoRef(idTipo);
            if (tipo == null)
            {
                return null;
            }

            return tipo.getIdentificador().getValor().getItem(0).getText();

        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception
    {
        try
        {
            if (elementoInstalacion != null)
            {
                if (elementoInstalacion.getLocalizacionObjeto() == null)
                {
                    elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                }
                LocalizacionObjeto loc = localizacion.getLocalizacion();
                elementoInstalacion.setLocalizacionObjeto(loc);
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA)
    {
        try
        {
            if (elementoInstalacion.getLocalizacionObjeto() == null)
            {
                elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
            }
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);

            elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
        }
        catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception
    {
        try
        {
            CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
            if (elementoInstalacion.getLocalizacionObjeto() == null)
            {
                return null;
            }
            localizacionObjeto.setLocalizacion(elementoInstalacion.getLocalizacionObjeto());
            return localizacionObjeto;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFiltro tipo = this.getTipoElementoRef(idTipo);

            if (tipo.getRepresentacion() == null)
            {
                tipo.setRepresentacion(new Representacion());
            }
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Throws when the referenced form is not registered.
     */
    @Override
    public CCFormaProducto getRepresentacion() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFiltro tipo = this.getTipoElementoRef(idTipo);
            // A missing Representacion and a Representacion without a form id both count as no
            // representation.
            if (tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null)
            {
                return null;
            }
            String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);

            if (forma == null)
            {
                // The not-found case becomes an Exception naming the id, which the catch below
                // rewraps with the same message.
                throw new Exception("No existe ninguna Forma de Producto con id = " + idFormaProducto);
            }
            CCFormaProducto formaProducto = new CCFormaProducto();
            formaProducto.setFormaProducto(forma);
            return formaProducto;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Accessory ids are kept on this filter's element, not on the type. Duplicates are allowed.
     */
    public void addAccesorio(CCAccesorio cAccesorio) throws Exception
    {
        try
        {
            if (elementoInstalacion.getListaAccesoriosElementos() == null)
            {
                elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            }
            elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Clears the list, then re-adds each accessory. An empty array leaves an empty list, and a
     * null array throws.
     */
    public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception
    {
        try
        {
            if (elementoInstalacion.getListaAccesoriosElementos() != null)
            {
                elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
            }

            if (elementoInstalacion.getListaAccesoriosElementos() == null)
            {
                elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            }

            for (int i = 0; i < cAccesorios.length; i++)
            {
                this.addAccesorio(cAccesorios[i]);
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Resolves ids with the same lookup used for output components and casts each result to
     * CCAccesorio. An id that resolves to another component class makes the cast fail and the call
     * throw.
     */
    public CCAccesorio[] getAccesorios() throws Exception
    {
        try
        {
            if (elementoInstalacion.getListaAccesoriosElementos() == null)
            {
                return null;
            }
            int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            CCAccesorio[] accesorios = new CCAccesorio[cont];
            for (int i = 0; i < cont; i++)
            {
                String id = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
            }
            return accesorios;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Removes the first matching id and drops the emptied list, so getAccesorios returns null
     * afterwards. Returning right after the removal keeps the loop from using the old bound cont
     * on the shorter list.
     */
    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception
    {
        try
        {
            if (elementoInstalacion.getListaAccesoriosElementos() != null)
            {
                String id = cAccesorio.getID();
                int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
                for (int i = 0; i < cont; i++)
                {
                    if (id.equals(elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i)))
                    {
                        elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
                        if (elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0)
                        {
                            elementoInstalacion.setListaAccesoriosElementos(null);
                        }
                        return;
                    }
                }
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Writes the filter kind on the type. A name found in TipoFiltroNames is stored as that enum
     * value; any other string is stored as Defusuario, with the string kept as user-defined text.
     * Example: a string outside the list such as "Carbon" gives Defusuario plus "Carbon", and
     * getTipoFiltro then returns "Carbon".
     */
    public void setTipoFiltro(String tipo) throws Exception
    {

        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFiltro tipoFiltro = getTipoElementoRef(idTipo);
            // Clearing the user-defined text first stops an earlier custom name from surviving
            // when a listed enum name is set later.
            tipoFiltro.setTipoDefUsuario(null);
            if (TipoFiltroNames().contains(tipo))
            {
                tipoFiltro.setTipoFiltro(ElementoTipoFiltro_TipoFiltro.fromString(tipo));
            }
            else
            {
                tipoFiltro.setTipoFiltro(ElementoTipoFiltro_TipoFiltro.Defusuario);
                tipoFiltro.setTipoDefUsuario(tipo);
            }

        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when no kind is set, the user-defined text when it is present, and otherwise
     * the enum's string. The user text takes precedence because setTipoFiltro sets it only
     * together with Defusuario.
     */
    public String getTipoFiltro() throws Exception
    {
        try
        {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoFiltro tipo = this.getTipoElementoRef(idTipo);

            if (tipo.getTipoFiltro() == null)
            {
                return null;
            }
            if (tipo.isValidTipoDefUsuario())
            {
                return tipo.getTipoDefUsuario();
            }
            else
            {
                return tipo.getTipoFiltro().toString();
            }
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Searches the registered types by the text of their first identifier value and returns null
     * when the registry returns null or nothing matches. The loop does not stop at a match, so
     * with duplicate identifiers the last one wins; a type with no identifier values makes
     * getItem(0) throw.
     */
    protected ElementoTipoFiltro getTipoElemento(String identificador) throws Exception
    {
        try
        {
            ElementoTipoFiltro[] tipos = CCFicheroFide.getTiposFiltros();
            if (tipos == null)
            {
                return null;
            }
            int cont = tipos.length;
            ElementoTipoFiltro tipo = null;
            for (int i = 0; i < cont; i++)
            {
                String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();

                if (ident.equals(identificador))
                {
                    tipo = tipos[i];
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
     * Runs the same scan keyed on the type id instead of the identifier text, again with the last
     * match winning. A null registry array throws here, as does a null id when at least one type
     * is registered; when nothing matches it returns null and the caller's next dereference
     * throws.
     */
    protected ElementoTipoFiltro getTipoElementoRef(String id) throws Exception
    {
        try
        {
            ElementoTipoFiltro tipo = null;
            ElementoTipoFiltro[] tipos = CCFicheroFide.getTiposFiltros();
            int cont = tipos.length;
            for (int i = 0; i < cont; i++)
            {
                String idTipo = tipos[i].getId();

                if (id.equals(idTipo))
                {
                    tipo = tipos[i];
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
     * Returns the wrapped element itself, so changes made through it change this filter directly.
     */
    protected ElementoTratamientoFlujo getFiltro() throws Exception
    {
        try
        {
            return elementoInstalacion;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Replaces the wrapped element. From then on every method, including getID and the type
     * lookups, works on the new element and its type id.
     */
    protected void setFiltro(ElementoTratamientoFlujo elemento) throws Exception
    {
        try
        {
            this.elementoInstalacion = elemento;
        }
        catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Builds a new list on each call, holding the string forms of the seven
     * ElementoTipoFiltro_TipoFiltro constants listed; setTipoFiltro uses it only for a membership
     * test. Defusuario is in the list, so passing its own string sets that enum directly with no
     * user text.
     */
    static ArrayList TipoFiltroNames()
    {
        ArrayList valores = new ArrayList();

        valores.add(ElementoTipoFiltro_TipoFiltro.AceiteAire.toString());
        valores.add(ElementoTipoFiltro_TipoFiltro.Defusuario.toString());
        valores.add(ElementoTipoFiltro_TipoFiltro.Nodefinido.toString());
        valores.add(ElementoTipoFiltro_TipoFiltro.OloresAire.toString());
        valores.add(ElementoTipoFiltro_TipoFiltro.ParticulasAgua.toString());
        valores.add(ElementoTipoFiltro_TipoFiltro.ParticulasAire.toString());
        valores.add(ElementoTipoFiltro_TipoFiltro.ParticulasFluido.toString());

        return valores;
    }
}
