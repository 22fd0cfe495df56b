/*
 * Wraps one FIDELib installation element for a cooling-only unit and translates between the CC
 * wrapper types and the FIDELib XML model. Data is kept at two levels. Names, identifiers,
 * descriptions, output components, rooms, location and accessories live on the wrapped instance.
 * Classifications, material, property set, certificates, representation, composition and
 * descriptive data live on an ElementoTipoEquipoUnitarioFrio record held by CCFicheroFide, reached
 * through the instance's type id by getTipoElementoRef. setTipo must run before any type-level
 * call, and instances linked to the same type name share one record. References to other objects
 * are stored as ids and resolved through CCFicheroFide lookups when read.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ComposicionEquipoUnitario;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.DatosDescripipoUnitario_ClaseEficienciaEnergetica;
import FIDELib.DatosDescriptivosBombaCalor_TipoInstalacion;
import FIDELib.DatosDescriptivosEquipoUnitario;
import FIDELib.Descripcion;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTipoConversorEnergiaType_Type_Seq;
import FIDELib.ElementoTipoEqoUnitarioFrio_TipoEquipoUnitarioFrio;
import FIDELib.ElementoTipoEquipoUnitarioFrio;
import FIDELib.FormaProducto;
import FIDELib.FraccionCubiertaEnergiaSolar;
import FIDELib.IdentificadorType;
import FIDELib.ListaAccesoriosElementos;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaComponentesSalida;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaRecintos;
import FIDELib.ListaUnidadesInteriores;
import FIDELib.LocalizacionObjeto;
import FIDELib.MaterialType;
import FIDELib.Nombre;
import FIDELib.Recinto;
import FIDELib.Representacion;
import FIDELib.TipoAparato;
import FIDELib.TipoAparato_ValorTipoAparato;
import FIDELib.TipoControl;
import FIDELib.TipoControl_ValorTipoControl;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.UUID;

public class  CCEquipoSoloFrio extends CCElementoInstalacion
{
    /**
     * Holds every instance-level value. Its idElementoInstalacionTipo is the only link to the
     * shared type record, and getTipoElementoRef resolves that link on each type-level call.
     */
    private ElementoConversorEnergia elementoInstalacion;

    /**
     * Creates the element with a fresh id but links no type, so type-level methods fail until
     * setTipo is called. A library failure is only printed, which can leave the field null or the
     * id unset.
     */
    public CCEquipoSoloFrio() {

        try {
            elementoInstalacion = new ElementoConversorEnergia();
            // The "i" prefix makes the id start with a letter even when the random UUID text
            // starts with a digit.
            elementoInstalacion.setId("i"+UUID.randomUUID().toString());

        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same as the no-argument constructor, then links to the type record named tipoEquipoSF,
     * creating it if needed. Failures are printed rather than thrown, so a caller cannot tell
     * whether the link was made.
     */
    public CCEquipoSoloFrio(String tipoEquipoSF) {

        try {
            elementoInstalacion = new ElementoConversorEnergia();
            elementoInstalacion.setId("i"+UUID.randomUUID().toString());
            this.setTipo(tipoEquipoSF);

        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the id set in the constructor, or the id of whatever element setEquipoSoloFrio
     * installed.
     */
    @Override
    public String getID() throws Exception {
        String id;
        try {
            id = elementoInstalacion.getId();
            return id;
        } catch (Exception ex) {
           throw new Exception( ex.getMessage());
        }
    }

    /**
     * Each call appends one more string to entry 0, and duplicates are not checked. Calling it
     * twice with the same text stores that text twice, and getNombres then returns two equal
     * wrappers.
     */
    @Override
    public void addNombre(String nombre)  throws Exception
    {
        String texto = nombre;
        // The language tag is fixed, so names added through this overload can never carry another
        // language.
        String idioma = "es-ES";

        try {
            // The Nombre container is created lazily on the first add, so an element that never
            // received a name has none at all.
            if (elementoInstalacion.getNombre() == null)
                elementoInstalacion.setNombre(new Nombre());

            CadenaMulti cadenaMulti= new CadenaMulti();
            cadenaMulti.setText(texto);
            cadenaMulti.setIdioma(idioma);
            // Entry 0 is created on the first call only, and every string is added to it.
            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }
    }


    /**
     * The text and language are copied into a new CadenaMulti rather than storing the caller's
     * object, so later changes to the caller's wrapper do not reach the stored name.
     */
    @Override
    public void addNombre(CCCadenaMulti cadenaMulti) throws Exception
    {
        try {
            if (elementoInstalacion.getNombre() == null)
                elementoInstalacion.setNombre(new Nombre());

            String name = cadenaMulti.getCadenaMulti().getText();
            String idioma = cadenaMulti.getCadenaMulti().getIdioma();
            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(name);
            cadena.setIdioma(idioma);

            if (elementoInstalacion.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
            elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);

        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }


    }

    /**
     * Existing names are dropped first, and then each entry is added through the CCCadenaMulti
     * overload, so each name keeps its own language. An empty array leaves no Nombre, so
     * getNombres returns null. A null array throws once the old names have already been cleared.
     */
    @Override
    public void setNombre(CCCadenaMulti[] nombre)  throws Exception
    {
        try {
            if (elementoInstalacion.getNombre() != null)
                elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();

            // After a clear the Nombre object still exists, so this branch only runs when the
            // element had no names before.
            if (elementoInstalacion.getNombre() == null)
                elementoInstalacion.setNombre(new Nombre());

            for (int i = 0; i < nombre.length; i++)
            {
                addNombre(nombre[i]);
            }
            if (nombre.length == 0)
                elementoInstalacion.setNombre(null);
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }
    }

    /**
     * Builds new wrappers on every call, in stored order, from entry 0's strings. Editing the
     * returned array does not change the element; use setNombre for that. Returns null rather than
     * an empty array when there is no Nombre.
     */
    @Override
    public CCCadenaMulti[] getNombres()  throws Exception
    {
        String nombre;
        String idioma;
        CCCadenaMulti[] cadena;

        try {
            if (elementoInstalacion.getNombre() == null)
                return null;

            // This assumes entry 0 exists; setNombre drops a Nombre left with no entries.
            int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++)
            {
                nombre = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                idioma = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Removes only the first entry equal in both text and language, and does nothing when nothing
     * matches. Removing the last entry drops the whole Nombre, which keeps getNombres' entry-0
     * assumption valid.
     */
    @Override
    public void removeNombre(CCCadenaMulti nombre)  throws Exception
    {
        try {
            if (elementoInstalacion.getNombre() != null)
            {
                int cont = elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++)
                {
                    CCCadenaMulti _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    // Both fields must match, so a request for "Bomba" in es-ES leaves "Bomba" in
                    // en-GB in place.
                    if (_cadena.getNombre().equals(nombre.getNombre()) &&
                        _cadena.getIdioma().equals(nombre.getIdioma()))
                            {
                                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                                if (elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                                    this.elementoInstalacion.setNombre(null);
                                // Returning straight after the removal means the loop never reads
                                // beyond the shrunken list, whose length is now cont minus one.
                                return;
                    }

                }
            }

        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }
    }

    /**
     * Identifiers added from plain text are always typed as Otro.
     */
    @Override
    public void addIdentificador(String identificador) throws Exception
    {
        ValorB valor;
        try {
            if (elementoInstalacion.getIdentificador() == null)
                elementoInstalacion.setIdentificador(new IdentificadorType());

            valor = new ValorB();
            valor.setText(identificador);
            valor.setTipo(ValorB_Tipo.Otro);
            elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }
    /**
     * The tipo is set only when the wrapper has one. Without it the stored value has no valid
     * tipo, and getIdentificador then leaves the wrapper's tipo unset.
     */
    @Override
    public void addIdentificador(CCIdentificador _identificador)  throws Exception
    {
        ValorB valor;

        try {
            if (elementoInstalacion.getIdentificador() == null)
                elementoInstalacion.setIdentificador(new IdentificadorType());

            String identificador = _identificador.getValor();
            valor = new ValorB();
            valor.setText(identificador);
            if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
            elementoInstalacion.getIdentificador().getValor().add(valor);
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }
    /**
     * Replaces all identifiers. Unlike setNombre, an empty array leaves an empty
     * IdentificadorType, so getIdentificador returns an empty array, not null. A null array throws
     * after the old values are already cleared.
     */
    @Override
    public void setIdentificador(CCIdentificador[] _identificadores) throws Exception
    {
        try {
            if (elementoInstalacion.getIdentificador() != null)
                elementoInstalacion.getIdentificador().getValor().clear();

            if (elementoInstalacion.getIdentificador() == null)
                elementoInstalacion.setIdentificador(new IdentificadorType());

            for (int i = 0; i < _identificadores.length; i++)
                addIdentificador(_identificadores[i]);
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }
    /**
     * Returns null only when no IdentificadorType exists. The tipo is copied only when isValidTipo
     * says it was set, so an identifier added without a type comes back with none.
     */
    @Override
    public CCIdentificador[] getIdentificador()  throws Exception
    {
        CCIdentificador identificador;
        CCIdentificador[] identificadores;

        try {
            if (elementoInstalacion.getIdentificador() == null)
                return null;

            int cont = elementoInstalacion.getIdentificador().getValor().count();
            identificadores = new CCIdentificador[cont];
            for (int i = 0; i < cont; i++)
            {
                identificador = new CCIdentificador();
                identificador.setValor(elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                if (elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo())
                    identificador.setTipo(elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());
                identificadores[i] = identificador;
            }
            return identificadores;
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Matches on text only and ignores the tipo, removing just the first equal value. When the
     * last value goes, the container is dropped and getIdentificador returns null.
     */
    @Override
    public void removeIdentificador(String identificador)  throws Exception
    {
        try {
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
                                elementoInstalacion.setIdentificador(null);
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }


    }
    /**
     * Only the component's id is stored. Every failure is printed and swallowed, so a failed add
     * looks like success to the caller.
     */
    @Override
    public void addComponenteSalida(CCComponenteInstalacion _componente)
    {
        try {
            if (elementoInstalacion.getListaComponentesSalida() == null)
               elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());

            elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtInvalidStateException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Always installs a fresh list, so an empty array leaves an empty list and
     * getComponentesSalida returns an empty array. Each add swallows its own failures, so one bad
     * component does not stop the rest.
     */
    @Override
    public void setComponentesSalida(CCComponenteInstalacion[] _componentes)
    {
        try {
            if (elementoInstalacion.getListaComponentesSalida() != null)
               elementoInstalacion.setListaComponentesSalida(null);

            elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());

            for (int i = 0; i < _componentes.length; i++)
                addComponenteSalida(_componentes[i]);

        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Each stored id is resolved through CCFicheroFide.buscaComponenteInstalacionId, and whatever
     * that returns is placed in the result in stored order.
     */
    @Override
    public CCComponenteInstalacion[] getComponentesSalida() throws Exception
    {
        try {
            CCComponenteInstalacion[] arrayCompo;
            if (elementoInstalacion.getListaComponentesSalida() == null)
               return null;
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            java.util.ArrayList<CCComponenteInstalacion> componentes = new java.util.ArrayList<CCComponenteInstalacion>();
            for (int i = 0; i < cont; i++)
            {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                componentes.add(componente);
            }

            arrayCompo = componentes.toArray(new CCComponenteInstalacion[0]);
            return arrayCompo;
        } catch (Exception e) {
            throw new Exception( e.getMessage());
        }

    }

    /**
     * Expects a component list to exist; with none, the count call fails and the caller gets an
     * exception. The first id equal to the component's id is removed, and an emptied list is
     * dropped.
     */
    @Override
    public void removeComponenteSalida(CCComponenteInstalacion _componente) throws Exception
    {
        try {
            int cont = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
            for (int i = 0; i < cont; i++)
            {
                String id = elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                if (id.equals(_componente.getID()))
                {
                    elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                    if (elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count() == 0)
                            elementoInstalacion.setListaComponentesSalida(null);
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Stores only the room's id. Failures are printed, not thrown.
     */
    @Override
    public void addRecinto(CCRecinto _recinto)
    {
        try {
            if (elementoInstalacion.getListaRecintos() == null)
               elementoInstalacion.setListaRecintos(new ListaRecintos());

            elementoInstalacion.getListaRecintos().getIdRecinto().add(_recinto.getID());
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Replaces the list with a fresh one before adding, so an empty array leaves an empty list
     * rather than none.
     */
    @Override
    public void setRecintos(CCRecinto[] _recintos)
    {
        try {
            elementoInstalacion.setListaRecintos(new ListaRecintos());
            for (int i = 0; i < _recintos.length; i++)
                addRecinto(_recintos[i]);
        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Each room id is resolved through CCFicheroFide.buscaRoomId and wrapped in a new CCRecinto,
     * so the caller gets new wrappers around the looked-up Recinto objects.
     */
    @Override
    public CCRecinto[] getRecintos() throws Exception
    {

        try {
            if (elementoInstalacion.getListaRecintos() ==  null)
               return null;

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
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Like removeComponenteSalida, this needs a room list to exist. It removes the first matching
     * id and drops an emptied list so getRecintos returns null.
     */
    @Override
    public void removeRecinto(CCRecinto _recinto) throws Exception
    {
        try {
            int cont = elementoInstalacion.getListaRecintos().getIdRecinto().count();
            for (int i = 0; i < cont; i++)
            {
                String idRecinto = elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                if (idRecinto.equals(_recinto.getID()))
                {
                    elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                    if (elementoInstalacion.getListaRecintos().getIdRecinto().count() == 0)
                            elementoInstalacion.setListaRecintos(null);
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }
    }

    /**
     * Follows the same pattern as addNombre(String): fixed es-ES tag, everything appended to entry
     * 0, no duplicate check.
     */
    @Override
    public void addDescripcion(String descripcion) throws Exception
    {
        String texto = descripcion;
        String idioma = "es-ES";
        try {
            if (elementoInstalacion.getDescripcion() == null)
                elementoInstalacion.setDescripcion(new Descripcion());

            CadenaMulti cadenaMulti= new CadenaMulti();
            cadenaMulti.setText(texto);
            cadenaMulti.setIdioma(idioma);
            if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }
    }
    /**
     * Copies text and language into a new CadenaMulti, as addNombre(CCCadenaMulti) does.
     */
    @Override
    public void addDescripcion(CCCadenaMulti descripcion) throws Exception
    {
        try {
            if (elementoInstalacion.getDescripcion() == null)
                elementoInstalacion.setDescripcion(new Descripcion());

            String _descripcion = descripcion.getCadenaMulti().getText();
            String _idioma = descripcion.getCadenaMulti().getIdioma();

            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_descripcion);
            cadena.setIdioma(_idioma);

            if (elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count() == 0)
                elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
            elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }
    }


    /**
     * A null argument or an empty array removes the description entirely. Otherwise the entries
     * are replaced, and each one is re-added with its own language.
     */
    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception
    {
        try {
            if (descripcion != null)
            {
                if (elementoInstalacion.getDescripcion() != null)
                    elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                if (elementoInstalacion.getDescripcion() == null)
                    elementoInstalacion.setDescripcion(new Descripcion());

               for (int i = 0; i < descripcion.length; i++)
               {
                   addDescripcion(descripcion[i]);
               }
               if (descripcion.length == 0)
                   elementoInstalacion.setDescripcion(null);
           }
           else
            elementoInstalacion.setDescripcion(null);
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }
    }

    /**
     * Returns null when there is no description. Otherwise it reads entry 0, which exists whenever
     * a Descripcion is present, because setDescripcion and removeDescripcion drop a Descripcion
     * left empty.
     */
    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception
    {
        String nombre;
        String idioma;
        CCCadenaMulti cadena[];

        try {
            if (elementoInstalacion.getDescripcion() == null)
               return null;
            int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++)
            {
                nombre = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                idioma = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);
            }
            return cadena;
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }
    }

    /**
     * Removes the first entry equal in text and language, and clears the whole Descripcion when
     * that was the last one. Nothing happens when no entry matches.
     */
    @Override
    public void removeDescripcion(CCCadenaMulti descripcion) throws Exception
    {
        CCCadenaMulti _cadena;
        try {
            if (elementoInstalacion.getDescripcion() != null)
            {
                int cont = elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for (int i = 0; i < cont; i++)
                {
                    _cadena = new CCCadenaMulti();
                    _cadena.setCadenaMulti(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    if (_cadena.getNombre().equals(descripcion.getNombre()) &&
                        _cadena.getIdioma().equals(descripcion.getIdioma()))
                    {
                        this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                        if (this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0)
                            this.elementoInstalacion.setDescripcion(null);
                        return;
                    }

                }

            }


        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }
    }

    /**
     * A type-level call: the classification goes on the shared type record, so every instance
     * linked to the same type sees it. The object returned by clasificacion.getClasificacion() is
     * added to the list.
     */
    @Override
    public void addClasificacion(CCClasificacion clasificacion) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() == null)
                tipo.setClasificaciones(new Clasificaciones());

           tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());


        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }
    /**
     * Failures while adding are printed and passed on to the caller.
     */
    @Override
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception
    {
        // Builds a classification with exactly one value before delegating.
        CCClasificacion clasificacion = new CCClasificacion();
        clasificacion.setSistemaClasificacion(sistemaClasificacion);
        clasificacion.setCriterio(criterio);
        clasificacion.addValor(valor);
        try {
            addClasificacion(clasificacion);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }


    }

    /**
     * Replaces the type's classifications. An empty array leaves an empty container, so
     * getClasificaciones returns an empty array rather than null.
     */
    @Override
    public void setClasificacion(CCClasificacion[] clasificaciones) throws Exception
    {
        try {
            String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() != null)
                tipo.getClasificaciones().getClasificacion().clear();

            if (tipo.getClasificaciones() == null)
                tipo.setClasificaciones(new Clasificaciones());

            for (int i = 0; i < clasificaciones.length; i++)
                addClasificacion(clasificaciones[i]);


        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Wraps each stored classification in a new CCClasificacion, in stored order. Returns null
     * when the type has none.
     */
    @Override
    public CCClasificacion[] getClasificaciones() throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() == null)
               return null;

            int cont = tipo.getClasificaciones().getClasificacion().count();
            CCClasificacion clasif;
            CCClasificacion cClasificaciones[] = new CCClasificacion[cont];
            for (int i = 0; i < cont; i++)
            {
                clasif = new CCClasificacion();
                clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
                cClasificaciones[i] = clasif;
            }
            return cClasificaciones;
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Matches by the classification's id, not by its content. When the last one is removed the
     * container is set to null.
     */
    @Override
    public void removeClasificacion(CCClasificacion clasificacion) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getClasificaciones() == null)
                return;

            int cont = tipo.getClasificaciones().getClasificacion().count();
            for (int i = 0; i < cont; i++)
            {
                String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
                if (id.equals(clasificacion.getClasificacion().getId()))
                {
                    tipo.getClasificaciones().getClasificacion().remove(i);
                    if (tipo.getClasificaciones().getClasificacion().count() == 0)
                        tipo.setClasificaciones(null);
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }
    }

    /**
     * Stores only the material's id on the type record. getMaterial resolves that id again on each
     * read.
     */
    @Override
    public void setMaterial(CCMaterial material) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);
            tipo.setIdMaterial(material.getId());

        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Resolves the stored id with CCFicheroFide.buscaMaterialId and wraps the result in a new
     * CCMaterial.
     */
    @Override
    public CCMaterial getMaterial() throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getIdMaterial() == null)
               return null;
            String idMaterial = tipo.getIdMaterial();
            MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
            CCMaterial cMat = new CCMaterial();
            cMat.setMaterial(material);
            return cMat;
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * A null argument removes the property-set link. Otherwise the single stored id is
     * overwritten, so only the most recent set is kept. Failures are printed, not thrown.
     */
    @Override
    public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades)
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);

            if (listaPropiedades == null)
                tipo.setListaConjuntosPropiedades(null);
            else
            {
                if (tipo.getListaConjuntosPropiedades() == null)
                    tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Resolves the stored property-set id through CCFicheroFide.buscaConjuntoPropiedades each time
     * it is called.
     */
    @Override
    public CCConjuntoPropiedades getListaPropiedades() throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getListaConjuntosPropiedades() == null)
               return null;

            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
            String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
            return cPropiedades;
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Appends the certificate's id to the type record. Duplicates are not checked.
     */
    @Override
    public void addCertificado(CCCertificado certificado) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null)
                tipo.setListaCertificaciones(new ListaCertificaciones());

            tipo.getListaCertificaciones().getIdCertificado().add(certificado.getID());
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Clears and refills the certificate ids. An empty array leaves an empty list, so
     * getCertificados returns an empty array.
     */
    @Override
    public void setCertificado(CCCertificado[] certificados) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() != null)
                tipo.getListaCertificaciones().getIdCertificado().clear();

            if (tipo.getListaCertificaciones() == null)
                tipo.setListaCertificaciones(new ListaCertificaciones());

            for (int i = 0; i < certificados.length; i++)
                addCertificado(certificados[i]);

        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Each id is resolved with CCFicheroFide.buscaCertificadoId and wrapped in a new
     * CCCertificado.
     */
    @Override
    public CCCertificado[] getCertificados() throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getListaCertificaciones() == null)
                return null;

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
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }
    }

    /**
     * The loop re-reads count on each pass, but it still returns right after removing the first
     * match, and drops the list once it is empty.
     */
    @Override
    public void removeCertificado(CCCertificado certificado) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);

            if (tipo.getListaCertificaciones() != null)
            {
                for (int i = 0; i < tipo.getListaCertificaciones().getIdCertificado().count(); i++)
                {
                    String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                    if (certificado.getID().equals(id))
                    {
                        tipo.getListaCertificaciones().getIdCertificado().remove(i);
                        if (tipo.getListaCertificaciones().getIdCertificado().count() == 0)
                            tipo.setListaCertificaciones(null);
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Links this instance to a type record by name. An existing record whose first identifier text
     * equals the name is reused. If none exists, a record is created with a random id and the name
     * as its first identifier value, then registered. For example, two instances given the same
     * name share one record, so setMaterial on one also changes what getMaterial returns for the
     * other.
     */
    @Override
    public void setTipo(String tipo) throws Exception
    {

        try {
            ElementoTipoEquipoUnitarioFrio tipoEquipo = this.getTipoElemento(tipo);
            if (tipoEquipo == null)
            {
                tipoEquipo = new ElementoTipoEquipoUnitarioFrio();
                // A new record gets its own "i"-prefixed random id, independent of the instance
                // id.
                tipoEquipo.setId("i"+UUID.randomUUID().toString());
                tipoEquipo.setIdentificador(new IdentificadorType());
                ValorB valor = new ValorB();
                valor.setText(tipo);
                tipoEquipo.getIdentificador().getValor().add(valor);
                // The record is registered before the link is stored, so getTipoElementoRef can
                // find it by id on the very next call.
                CCFicheroFide.addEquipoSoloFrio(tipoEquipo);
            }

            // Only the id is kept on the instance; every type-level method looks the record up
            // again through it.
            elementoInstalacion.setIdElementoInstalacionTipo(tipoEquipo.getId());

        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }
    }

    /**
     * Returns the first identifier text of the linked record, which is the name setTipo used.
     * Returns null when the stored id matches no record.
     */
    @Override
    public String getTipo() throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);
            if (tipo == null)
               return null;
            return tipo.getIdentificador().getValor().getItem(0).getText();
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Stores the LocalizacionObjeto returned by the wrapper in place of any earlier location.
     * Nothing happens while the wrapped element is null.
     */
    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) throws Exception
    {
        try {
            if (this.elementoInstalacion != null)
            {
                if (elementoInstalacion.getLocalizacionObjeto() == null)
                    elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                LocalizacionObjeto loc = localizacion.getLocalizacion();
                elementoInstalacion.setLocalizacionObjeto(loc);
            }
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Builds a new location from a local axis system and a reference location, then stores it.
     * LtException is printed rather than thrown.
     */
    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA)
    {
        try {
            if (elementoInstalacion.getLocalizacionObjeto() == null)
               elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());

            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());

        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Returns null when no location is set. Otherwise it returns a new wrapper around the
     * element's stored LocalizacionObjeto.
     */
    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception
    {
        try {
            CCLocalizacionObjeto localizacionObjeto =  new CCLocalizacionObjeto();

            if (elementoInstalacion.getLocalizacionObjeto() == null)
               return null;
            localizacionObjeto.setLocalizacion(this.elementoInstalacion.getLocalizacionObjeto());
            return localizacionObjeto;
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Stores only the form's id on the type record. The Representacion container is created on
     * first use.
     */
    @Override
    public void setRepresentacion(CCFormaProducto formaProducto) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getRepresentacion() == null)
               tipo.setRepresentacion(new Representacion());
            tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * A form id that cannot be resolved is reported with an exception.
     */
    @Override
    public CCFormaProducto getRepresentacion() throws Exception
    {
        // Returns null when either the representation or its form id is absent.
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getRepresentacion() == null || tipo.getRepresentacion().getIdFormaProducto() == null)
               return null;

            String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
            if (forma == null)
                throw new Exception("No existe ninguna Forma de Producto con id = " + idFormaProducto);

            CCFormaProducto formaProducto = new CCFormaProducto();
            formaProducto.setFormaProducto(forma);
            return formaProducto;
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Sets the exterior unit and replaces the whole interior list with the given units, in array
     * order. An empty interior array leaves an empty list, so getUnidadesInteriores returns an
     * empty array.
     */
    public void setComposicionEquipoSoloFrio(CCUnidadExteriorED unidadExterior, CCUnidadInteriorED[] unidadesInteriores) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);
            // Sin unidades se elimina la composición
            if ((unidadExterior == null) || (unidadesInteriores == null))
            {
                tipo.setComposicionEquipoUnitario(null);
                return;
            }

            if (tipo.getComposicionEquipoUnitario() == null)
                tipo.setComposicionEquipoUnitario(new ComposicionEquipoUnitario());

            tipo.getComposicionEquipoUnitario().setIdUnidadExterior(unidadExterior.getID());
            tipo.getComposicionEquipoUnitario().setListaUnidadesInteriores(new ListaUnidadesInteriores());

            for (int i = 0; i < unidadesInteriores.length; i++)
               tipo.getComposicionEquipoUnitario().getListaUnidadesInteriores().getIdUnidadInterior().add(unidadesInteriores[i].getID());
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Changes only the exterior unit and leaves any interior units in place.
     */
    public void setUnidadExterior(CCUnidadExteriorED unidadExterior) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getComposicionEquipoUnitario() == null)
                tipo.setComposicionEquipoUnitario(new ComposicionEquipoUnitario());

            tipo.getComposicionEquipoUnitario().setIdUnidadExterior(unidadExterior.getID());

        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Returns null when there is no composition. The lookup result is cast to CCUnidadExteriorED,
     * so an id that resolves to another component class ends in an exception.
     */
    public CCUnidadExteriorED getUnidadExteriorED() throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getComposicionEquipoUnitario() == null)
                return null;
            String id = tipo.getComposicionEquipoUnitario().getIdUnidadExterior();
            CCUnidadExteriorED ue = (CCUnidadExteriorED) CCFicheroFide.buscaComponenteInstalacionId(id);
            if (ue != null)
                return ue;
            else
                return null;
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Creates the composition and interior list when missing, then appends the id. No exterior
     * unit is set by this path.
     */
    public void addCCUnidadInterior(CCUnidadInteriorED unidadInterior) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getComposicionEquipoUnitario() == null)
                tipo.setComposicionEquipoUnitario(new ComposicionEquipoUnitario());

            if (tipo.getComposicionEquipoUnitario().getListaUnidadesInteriores() == null)
               tipo.getComposicionEquipoUnitario().setListaUnidadesInteriores(new ListaUnidadesInteriores());

            tipo.getComposicionEquipoUnitario().getListaUnidadesInteriores().getIdUnidadInterior().add(unidadInterior.getID());
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Returns null if either the composition or its interior list is missing. Each id is resolved
     * and cast to CCUnidadInteriorED, in stored order.
     */
    public CCUnidadInteriorED[] getUnidadesInteriores() throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getComposicionEquipoUnitario() == null)
                return null;
            if (tipo.getComposicionEquipoUnitario().getListaUnidadesInteriores() == null)
               return null;

            int cont = tipo.getComposicionEquipoUnitario().getListaUnidadesInteriores().getIdUnidadInterior().count();
            CCUnidadInteriorED[] unidades = new CCUnidadInteriorED[cont];
            for (int i = 0; i < cont; i++)
            {
                String id = tipo.getComposicionEquipoUnitario().getListaUnidadesInteriores().getIdUnidadInterior().getItem(i);
                unidades[i] = (CCUnidadInteriorED) CCFicheroFide.buscaComponenteInstalacionId(id);
            }
            return unidades;
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Needs both the composition and its interior list to exist. It removes the first matching id;
     * the emptied list is kept, so getUnidadesInteriores then returns an empty array rather than
     * null.
     */
    public void removeUnidadInterior(CCUnidadInteriorED unidadInterior) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);
            int cont = tipo.getComposicionEquipoUnitario().getListaUnidadesInteriores().getIdUnidadInterior().count();
            for (int i = 0; i < cont; i++)
            {
                String id = tipo.getComposicionEquipoUnitario().getListaUnidadesInteriores().getIdUnidadInterior().getItem(i);
                if (id.equals(unidadInterior.getID()))
                {
                    tipo.getComposicionEquipoUnitario().getListaUnidadesInteriores().getIdUnidadInterior().remove(i);
                    if (tipo.getComposicionEquipoUnitario().getListaUnidadesInteriores().getIdUnidadInterior().count() == 0)
                        tipo.getComposicionEquipoUnitario().getListaUnidadesInteriores().getIdUnidadInterior().clear();
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * An instance-level list: accessories are stored by id on the wrapped element, not on the type
     * record.
     */
    public void addAccesorio(CCAccesorio cAccesorio) throws Exception
    {
        try {
            if (elementoInstalacion.getListaAccesoriosElementos() == null)
                elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Clears and refills the accessory ids. An empty array leaves an empty list rather than none.
     */
    public void setAccesorio(CCAccesorio[] cAccesorios) throws Exception
    {
        try {
            if (elementoInstalacion.getListaAccesoriosElementos() != null)
                elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();

            if (elementoInstalacion.getListaAccesoriosElementos() == null)
                elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
            for (int i = 0; i < cAccesorios.length; i++)
                addAccesorio(cAccesorios[i]);
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Each id is resolved through buscaComponenteInstalacionId and cast to CCAccesorio, so a
     * different component class there ends in an exception.
     */
    public CCAccesorio[] getAccesorios() throws Exception
    {
        try {
            if (elementoInstalacion.getListaAccesoriosElementos() == null)
               return null;

            int cont = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
            CCAccesorio[] accesorios = new CCAccesorio[cont];
            for (int i = 0; i < cont; i++)
            {
                String id = elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
            }
            return accesorios;
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Does nothing when there is no accessory list. It removes the first equal id and drops the
     * list once it is empty.
     */
    public void removeAccesorio(CCAccesorio cAccesorio) throws Exception
    {
        try {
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
                            elementoInstalacion.setListaAccesoriosElementos(null);
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }


    }

    /**
     * A name equal to one of the enum's toString values is stored as that value. Any other text is
     * stored as Defusuario plus the text itself, so a free description becomes Defusuario with
     * that description kept as user text.
     */
    public void setEquipoSoloFrio(String tipo) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipoEquipo = this.getTipoElementoRef(idTipo);
            // Clearing the user text first means a switch from free text back to a listed value
            // leaves no stale text, which getTipoEquipoSoloFrio would otherwise return in
            // preference to the enum.
            tipoEquipo.setTipoDefUsuario(null);
            // ArrayList.contains compares with equals, so the match is exact and case-sensitive; a
            // value differing only in case is treated as user text.
            if (TipoEquipoSoloFrioNames().contains(tipo))
                tipoEquipo.setTipoEquipoUnitarioFrio(ElementoTipoEqoUnitarioFrio_TipoEquipoUnitarioFrio.fromString(tipo));
            else
            {
               tipoEquipo.setTipoEquipoUnitarioFrio(ElementoTipoEqoUnitarioFrio_TipoEquipoUnitarioFrio.Defusuario);
               tipoEquipo.setTipoDefUsuario(tipo);
            }
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * The user text takes precedence whenever it is present.
     */
    public String getTipoEquipoSoloFrio() throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getTipoEquipoUnitarioFrio() == null)
                return null;
            if (tipo.isValidTipoDefUsuario())
                return tipo.getTipoDefUsuario();
            else
                return tipo.getTipoEquipoUnitarioFrio().toString();
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Same two-way choice as setEquipoSoloFrio: a listed name is stored as the enum value,
     * anything else becomes Defusuario plus the text. The descriptive-data and TipoAparato
     * containers are created on first use.
     */
    public void setTipoAparato(String aparato) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getDatosDescriptivosEquipoUnitario() == null)
                tipo.setDatosDescriptivosEquipoUnitario(new DatosDescriptivosEquipoUnitario());

            if (tipo.getDatosDescriptivosEquipoUnitario().getTipoAparato() == null)
               tipo.getDatosDescriptivosEquipoUnitario().setTipoAparato(new TipoAparato());

            // Marking the user text invalid first stops an earlier free text from overriding a
            // listed value that is now being set.
            tipo.getDatosDescriptivosEquipoUnitario().getTipoAparato().setValidValorTipoAparatoDefUsuario(false);
            if (TipoAparatoNames().contains(aparato))
                tipo.getDatosDescriptivosEquipoUnitario().getTipoAparato().setValorTipoAparato(TipoAparato_ValorTipoAparato.fromString(aparato));
            else
            {
                tipo.getDatosDescriptivosEquipoUnitario().getTipoAparato().setValorTipoAparato(TipoAparato_ValorTipoAparato.Defusuario);
                tipo.getDatosDescriptivosEquipoUnitario().getTipoAparato().setValorTipoAparatoDefUsuario(aparato);
            }
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Returns null when either container is missing. When the user text is marked valid it wins
     * over the enum, matching how setTipoAparato stores free text.
     */
    public String getTipoAparato() throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getDatosDescriptivosEquipoUnitario() == null)
               return null;
            if (tipo.getDatosDescriptivosEquipoUnitario().getTipoAparato() == null)
               return null;
            if (tipo.getDatosDescriptivosEquipoUnitario().getTipoAparato().isValidValorTipoAparatoDefUsuario())
                return tipo.getDatosDescriptivosEquipoUnitario().getTipoAparato().getValorTipoAparatoDefUsuario();
            else
                return tipo.getDatosDescriptivosEquipoUnitario().getTipoAparato().getValorTipoAparato().toString();
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Only the seven classes A to G, as their enum toString text, are accepted. Any other text
     * throws with a message and leaves the stored class unchanged.
     */
    public void setClaseEficienciaEnergetica(String clase) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getDatosDescriptivosEquipoUnitario() == null)
                tipo.setDatosDescriptivosEquipoUnitario(new DatosDescriptivosEquipoUnitario());

            if (ClaseEficienciaNames().contains(clase))
               tipo.getDatosDescriptivosEquipoUnitario().setClaseEficienciaEnergetica(DatosDescripipoUnitario_ClaseEficienciaEnergetica.fromString(clase));
            else
                throw  new Exception("La clase de eficiencia energética introducida no es correcta");
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Returns null both when no descriptive data exists and when the class was never set.
     */
    public String getClaseEficienciaEnergetica() throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getDatosDescriptivosEquipoUnitario() == null)
              return null;
            if (!tipo.getDatosDescriptivosEquipoUnitario().isValidClaseEficienciaEnergetica())
                return null;
            else
              return tipo.getDatosDescriptivosEquipoUnitario().getClaseEficienciaEnergetica().toString();
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * A null value removes the fraction. Otherwise the float is written into the existing element
     * or a new one, and the descriptive-data container is created even in the null case.
     */
    public void setFraccionCubiertaEnergiaSolar(CCTipoValorFloat valor) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getDatosDescriptivosEquipoUnitario() == null)
                tipo.setDatosDescriptivosEquipoUnitario(new DatosDescriptivosEquipoUnitario());

            if (valor == null)
               tipo.getDatosDescriptivosEquipoUnitario().setFraccionCubiertaEnergiaSolar(null);
            else
            {
                if (tipo.getDatosDescriptivosEquipoUnitario().getFraccionCubiertaEnergiaSolar() == null)
                    tipo.getDatosDescriptivosEquipoUnitario().setFraccionCubiertaEnergiaSolar(new FraccionCubiertaEnergiaSolar());
                tipo.getDatosDescriptivosEquipoUnitario().getFraccionCubiertaEnergiaSolar().setFloat(valor.getValor());
            }
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * NaN marks an absent value, so callers must test with Float.isNaN; comparing with == never
     * matches NaN.
     */
    public float getFraccionCubiertaEnergiaSolar() throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getDatosDescriptivosEquipoUnitario() == null)
               return Float.NaN;

            if (tipo.getDatosDescriptivosEquipoUnitario().getFraccionCubiertaEnergiaSolar() == null)
               return Float.NaN;
            else
                return tipo.getDatosDescriptivosEquipoUnitario().getFraccionCubiertaEnergiaSolar().getFloat();
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * The control type is stored in the conversor sequence of the type record, with both
     * containers created on demand. The choice between a listed value and user text works as in
     * setTipoAparato.
     */
    public void setTipoControl(String tipoControl) throws Exception
    {
        try {
            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq() == null)
               tipo.setElementoTipoConversorEnergiaType_Type_Seq(new ElementoTipoConversorEnergiaType_Type_Seq());
            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl() == null)
               tipo.getElementoTipoConversorEnergiaType_Type_Seq().setTipoControl(new TipoControl());
            // Resetting the user-text flag before setting the value keeps an earlier free text
            // from being returned by getTipoControl.
            tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValidValorTipoControlDefUsuario(false);
            if (TipoControlNames().contains(tipoControl))
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControl(TipoControl_ValorTipoControl.fromString(tipoControl));
            else
            {
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControl(TipoControl_ValorTipoControl.Defusuario);
                tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().setValorTipoControlDefUsuario(tipoControl);
            }
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Returns null when either container is missing. Otherwise valid user text is returned in
     * preference to the enum's text.
     */
    public String getTipoControl() throws Exception
    {
        try {

            String idTipo = elementoInstalacion.getIdElementoInstalacionTipo();
            ElementoTipoEquipoUnitarioFrio tipo = this.getTipoElementoRef(idTipo);
            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq() == null)
               return null;
            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl() == null)
               return null;
            if (tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().isValidValorTipoControlDefUsuario())
               return tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControlDefUsuario();
            else
               return tipo.getElementoTipoConversorEnergiaType_Type_Seq().getTipoControl().getValorTipoControl().toString();
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Searches CCFicheroFide's type records by the text of their first identifier value. The loop
     * does not stop at a match, so if several records share a name the last one wins. Returns null
     * when there are no records or no match.
     */
    protected ElementoTipoEquipoUnitarioFrio getTipoElemento(String identificador) throws Exception
    {
        try {
            ElementoTipoEquipoUnitarioFrio[] tipos = CCFicheroFide.getTiposEquipoSoloFrio();
            if (tipos == null)
               return null;

            int cont = tipos.length;
            ElementoTipoEquipoUnitarioFrio tipo = null;
            for (int i = 0; i < cont; i++)
            {
                String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
                if (ident.equals(identificador))
                    tipo = tipos[i];
            }
            return tipo;
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Searches by record id, not by name, and the last match wins. The id must not be null:
     * id.equals would then fail, which is what type-level methods hit when setTipo was never
     * called. Returns null when no record has this id.
     */
    protected ElementoTipoEquipoUnitarioFrio getTipoElementoRef(String id) throws Exception
    {
       try {

            ElementoTipoEquipoUnitarioFrio tipo = null;
            ElementoTipoEquipoUnitarioFrio[] tipos = CCFicheroFide.getTiposEquipoSoloFrio();
            int cont = tipos.length;
            for (int i = 0; i < cont; i++)
            {
                String idTipo = tipos[i].getId();
                if (id.equals(idTipo))
                   tipo = tipos[i];
            }
            return tipo;
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Returns the live wrapped element, not a copy, so changes made to it show up through this
     * wrapper.
     */
    protected ElementoConversorEnergia getEquipoSoloFrio() throws Exception
    {
        try {
            return this.elementoInstalacion;
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }

    /**
     * Swaps the wrapped element. Type-level methods then follow the new element's type id.
     */
    protected void setEquipoSoloFrio(ElementoConversorEnergia elemento) throws Exception
    {
        try {
            this.elementoInstalacion = elemento;
        } catch (Exception ex) {
            throw new Exception( ex.getMessage());
        }

    }
    /**
     * Builds a new raw list of the enum values' text on every call. It is used only as a
     * membership test, so its order does not matter. Defusuario and Nodefinido are included, so
     * passing their text selects them directly with no user text.
     */
    static java.util.ArrayList TipoEquipoSoloFrioNames()
    {
        java.util.ArrayList valores = new java.util.ArrayList();
        valores.add(ElementoTipoEqoUnitarioFrio_TipoEquipoUnitarioFrio.Casette.toString());
        valores.add(ElementoTipoEqoUnitarioFrio_TipoEquipoUnitarioFrio.Conducto.toString());
        valores.add(ElementoTipoEqoUnitarioFrio_TipoEquipoUnitarioFrio.Consola.toString());
        valores.add(ElementoTipoEqoUnitarioFrio_TipoEquipoUnitarioFrio.Defusuario.toString());
        valores.add(ElementoTipoEqoUnitarioFrio_TipoEquipoUnitarioFrio.Nodefinido.toString());
        valores.add(ElementoTipoEqoUnitarioFrio_TipoEquipoUnitarioFrio.Pared.toString());
        valores.add(ElementoTipoEqoUnitarioFrio_TipoEquipoUnitarioFrio.Portatil.toString());
        valores.add(ElementoTipoEqoUnitarioFrio_TipoEquipoUnitarioFrio.Techo.toString());
        valores.add(ElementoTipoEqoUnitarioFrio_TipoEquipoUnitarioFrio.Ventana.toString());

        return valores;
    }

    /**
     * Text of the six TipoControl values, used by setTipoControl to choose between an enum value
     * and user text.
     */
    static java.util.ArrayList TipoControlNames()
    {
        java.util.ArrayList valores = new java.util.ArrayList();
        valores.add(TipoControl_ValorTipoControl.CentralitaRegulacion.toString());
        valores.add(TipoControl_ValorTipoControl.CentralizadoTempExt.toString());
        valores.add(TipoControl_ValorTipoControl.Defusuario.toString());
        valores.add(TipoControl_ValorTipoControl.Nodefinido.toString());
        valores.add(TipoControl_ValorTipoControl.TermostatoLocal.toString());
        valores.add(TipoControl_ValorTipoControl.ValvulasTermostaticas.toString());

       return valores;
    }

    /**
     * Text of the three DatosDescriptivosBombaCalor installation types, built fresh on each call.
     */
    static java.util.ArrayList TipoInstalacionNames()
    {
        java.util.ArrayList valores = new java.util.ArrayList();
        valores.add(DatosDescriptivosBombaCalor_TipoInstalacion.Acs.toString());
        valores.add(DatosDescriptivosBombaCalor_TipoInstalacion.Calefaccion.toString());
        valores.add(DatosDescriptivosBombaCalor_TipoInstalacion.Mixta.toString());
        return valores;
    }

    /**
     * Text of the five TipoAparato values, used by setTipoAparato for its membership test.
     */
    static java.util.ArrayList TipoAparatoNames()
    {
        java.util.ArrayList valores = new java.util.ArrayList();
        valores.add(TipoAparato_ValorTipoAparato.Compacto.toString());
        valores.add(TipoAparato_ValorTipoAparato.ConductoUnico.toString());
        valores.add(TipoAparato_ValorTipoAparato.Defusuario.toString());
        valores.add(TipoAparato_ValorTipoAparato.Dividido.toString());
        valores.add(TipoAparato_ValorTipoAparato.Nodefinido.toString());

      return valores;
    }

    /**
     * Text of the energy classes A to G. setClaseEficienciaEnergetica rejects anything not in this
     * list.
     */
    static java.util.ArrayList ClaseEficienciaNames()
    {
        java.util.ArrayList valores = new java.util.ArrayList();
        valores.add(DatosDescripipoUnitario_ClaseEficienciaEnergetica.A.toString());
        valores.add(DatosDescripipoUnitario_ClaseEficienciaEnergetica.B.toString());
        valores.add(DatosDescripipoUnitario_ClaseEficienciaEnergetica.C.toString());
        valores.add(DatosDescripipoUnitario_ClaseEficienciaEnergetica.D.toString());
        valores.add(DatosDescripipoUnitario_ClaseEficienciaEnergetica.E.toString());
        valores.add(DatosDescripipoUnitario_ClaseEficienciaEnergetica.F.toString());
        valores.add(DatosDescripipoUnitario_ClaseEficienciaEnergetica.G.toString());
        return valores;
    }
}
