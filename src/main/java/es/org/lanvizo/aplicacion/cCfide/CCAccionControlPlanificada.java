package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AccionControl;
import FIDELib.AccionControlPlanificada;
import FIDELib.CadenaMulti;
import FIDELib.IdentificadorType;
import FIDELib.ListaAccionesControlEjecutadas;
import FIDELib.Nombre;
import FIDELib.ObligatoriedadControl;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.math.BigInteger;
import java.util.UUID;

/**
 * Wraps an AccionControlPlanificada and maps its XML model to the CC* helper types. Each optional
 * part (name, identifier, obligatoriedad, executed actions) is created on the first add and, in
 * the remove methods, set back to null when its last entry goes.
 */
public class CCAccionControlPlanificada {

    private AccionControlPlanificada accion = new AccionControlPlanificada();

    /**Crea la acción planificada con un id "i" + UUID, como las demás clases*/
    public CCAccionControlPlanificada() throws LtException{
        accion.setId("i" + UUID.randomUUID().toString());
    }

    /**Devuelve el ID de la acción planificada*/
    public String getID() throws LtException{
        try{
            return accion.getId();
        }catch (LtException ex){
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Añade un nombre a la accion de control planificada, en idioma español
     */
    public void addNombre(String nombre) throws LtException {
        try{
            if(accion.getNombre()==null)
            accion.setNombre(new Nombre());

            CadenaMulti cad = new CadenaMulti();
            cad.setText(nombre);
            cad.setIdioma("es-ES");
            // The TipoCadenaMultiData item is created on the first call only, and the text always
            // goes into item 0, which holds all names.
            if(accion.getNombre().getTipoCadenaMultiData().count()==0)
                accion.getNombre().getTipoCadenaMultiData().add();
            accion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cad);
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }

    }//addNombre

    /**Añade un nombre a la accion control planificada*/
    public void addNombre(CCCadenaMulti nombre) throws LtException{
        try{
            // The text and the language of the parameter are both stored, in item 0 as in
            // addNombre(String).
            if(accion.getNombre()==null)
            accion.setNombre(new Nombre());

            CadenaMulti cad = new CadenaMulti();
            cad.setText(nombre.getNombre());
            cad.setIdioma(nombre.getIdioma());
            if(accion.getNombre().getTipoCadenaMultiData().count()==0)
                accion.getNombre().getTipoCadenaMultiData().add();
            accion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cad);
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }//addNombre

    /**Reemplaza el listado actual de nombres por el suministrado como parametro*/
    public void setNombre(CCCadenaMulti[] nombre) throws Exception{
       try{
           // Clearing removes item 0 as well. The first addNombre then appends a new item 0, so
           // the names always stay in item 0.
           if(accion.getNombre()!= null)
                accion.getNombre().getTipoCadenaMultiData().clear();
            // A null array throws NullPointerException, which is rethrown as a plain Exception
            // holding only the message.
            for(int i = 0; i < nombre.length; i++)
                addNombre(nombre[i]);
       }catch (Exception ex){
            throw new Exception(ex.getMessage());
       }
    }

    public CCCadenaMulti[] getNombres()throws LtException{
        try{
            if(accion.getNombre()==null || accion.getNombre().getTipoCadenaMultiData().count()==0)
                return null;

            // Item 0 exists here, since a Nombre with no items (as after setNombre with an empty
            // array) returns null above.
            int cont = accion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for(int i=0; i<cont; i++)
                try{
                    String nombre = accion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                    String idioma = accion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                    cadena[i] = new CCCadenaMulti();
                    cadena[i].setCCCadenaMulti(nombre, idioma);
                }catch(LtException ex){
                    throw new LtException(ex.getMessage());
                }
            return cadena;
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }

    /**Elimina de la acción control el nombre suministrado como parametro*/
    public void removeNombre(CCCadenaMulti nombre)throws Exception{
        try{
            // A null Nombre throws here, so removing from an action with no names fails instead of
            // doing nothing.
            int cont = accion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for(int i =0; i < cont; i++){
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(accion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));

                // A match needs equal text and equal language. Only the first match is removed,
                // and the loop stops, so duplicates stay.
                if(_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())){
                    accion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    // Removing the last name sets the whole Nombre to null, so that getNombres
                    // later returns null rather than an empty array.
                    if(accion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0)
                        accion.setNombre(null);
                    break;
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    
    /**Añade un identificador a la acción control. Al identificador se le asigna un tipo*/
    public void addIdentificador(CCIdentificador identificador){
        try{
            if(accion.getIdentificador()==null)
                accion.setIdentificador(new IdentificadorType());
            ValorB val = new ValorB();
            // If the type string is not a valid ValorB_Tipo, the exception is only printed, and
            // that identifier is not added. Callers are not told.
            val.setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
            val.setText(identificador.getValor());
            accion.getIdentificador().getValor().add(val);
        }catch(LtInvalidValueException ex){
            ex.printStackTrace();
        }catch(LtException ex){
            ex.printStackTrace();
        }

    }

    /**Establece un listado de identificadores*/
    public void setIdentificador(CCIdentificador[] identificador) throws Exception{
        try{
            // Unlike setNombre, an empty identifier container is kept here. After setIdentificador
            // with an empty array, getIdentificador returns an empty array rather than null.
            if(accion.getIdentificador()!=null)
                accion.getIdentificador().getValor().clear();
            if(accion.getIdentificador()==null)
                 accion.setIdentificador(new IdentificadorType());

            for(int i=0; i < identificador.length; i++)
                this.addIdentificador(identificador[i]);
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }

    }

    /**Obtiene un listado con todos los identificadores de la acción control*/
    public CCIdentificador[] getIdentificador() throws Exception{
        try{
            if(accion.getIdentificador()==null)
                return null;
            int cont = accion.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for(int i=0; i < cont; i++){
                CCIdentificador identificador = new CCIdentificador();
                identificador.setValor(accion.getIdentificador().getValor().getItem(i).getText());
                // The type is copied only when it is set, so the returned identifier may have a
                // null type.
                if(accion.getIdentificador().getValor().getItem(i).isValidTipo())
                    identificador.setTipo(accion.getIdentificador().getValor().getItem(i).getTipo().toString());
                identificadores[i] = identificador;
            }
            return identificadores;
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**Elimina un identificador de la acción control*/
    public void removeIdentificador(CCIdentificador identificador) throws Exception{
        try{
            int cont = accion.getIdentificador().getValor().count();
            for(int i=0; i < cont; i++){
                // Matching is by value only, and the type is ignored. With equal values and
                // different types, the first one in the list is removed.
                if(identificador.getValor().equals(accion.getIdentificador().getValor().getItem(i).getText())){
                    accion.getIdentificador().getValor().remove(i);
                    if (accion.getIdentificador().getValor().count() == 0)
                        accion.setIdentificador(null);
                    break;
                }
            }
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }


    /**Establece la obligatoriedad de cumplir tdos los controles de la accion planificada
     * @param obligatoriedad true el conjunto total de los controles es obligatorio*/
    public void setObligatoriedad(boolean obligatoriedad) throws LtException{
        try{
            if(accion.getObligatoriedadControl()== null)
                accion.setObligatoriedadControl(new ObligatoriedadControl());
            accion.getObligatoriedadControl().setObligatorio(obligatoriedad);
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }


    /**Indica si el conjunto total de los controles planificados es obligatorio
     * @return si es obligatoria o no*/
    public boolean isObligatorio() throws LtException{
        try{
            // When no ObligatoriedadControl exists, this returns false, the same as an explicit
            // false.
            if(accion.getObligatoriedadControl()== null)
                return false;
            else
                return accion.getObligatoriedadControl().getObligatorio();
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }


    /**Establece la referencia donde es obligatoria la realización de algun control
     * Si no se define se considera que la ambito de obligatoriedad es toda la
     * unidad del artefacto especificado*/
    public void setAmbitoReferencia(String ambito) throws LtException{
        try{
            if(accion.getObligatoriedadControl()== null)
                accion.setObligatoriedadControl(new ObligatoriedadControl());
            // Creating ObligatoriedadControl here also creates the obligatorio flag with its
            // default value, and isObligatorio then reads that value.
            accion.getObligatoriedadControl().setAmbitoReferencia(ambito);
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }

    /**Obtiene la referencia dentro de la unidad donde es obligatoria la realización de algún control*/
    public String getAmbitoReferencia() throws LtException{
        try{
            if(accion.getObligatoriedadControl()== null)
                return null;
            else
                return accion.getObligatoriedadControl().getAmbitoReferencia();
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }

    /**Indica el número de controles programados dentro dela acción planificada
     * @param numero numero de acciones contenidas en la acción planificada*/
    public void setNumeroControlesProgramados(int numero) throws LtException{
        try{
            // The int goes through its decimal text. For example, 5 becomes BigInteger 5. Negative
            // values are passed on unchanged, and any check is left to the library setter.
            accion.setNumeroControlesProgramados( new BigInteger(String.valueOf(numero)));
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }

    public int getNumeroControlesProgramados() throws LtException{
        try{
            // When no value has been set, this returns 0, so 0 cannot be told apart from missing.
            if(!accion.isValidNumeroControlesProgramados())
                return 0;
            // intValue keeps only the low 32 bits, so values above Integer.MAX_VALUE loaded from a
            // file come back changed.
            return accion.getNumeroControlesProgramados().intValue();
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }

    /**Indica el número de controles realizados dentro de la acción planificada
     * @param numero indica el número de controles relizados dentro de la acción planificada*/
    public void setNumeroControlesRealizados(int numero) throws LtException{
        try{
            accion.setNumeroControlesRealizados( new BigInteger( String.valueOf( numero ) ) );
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }

    /**Obtiene el número de controles realizados dentro de la acción planificada*/
    public int getNumeroControlesRealizados() throws LtException{
        try{
            if(!accion.isValidNumeroControlesRealizados())
                return 0;
            return accion.getNumeroControlesRealizados().intValue();
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }


    /**Añade una acción de control como resultado de los controles ejecutados
     * sobre el artefacto referenciado*/
    public void addAccionEjecutada(CCAccionControl accionC) throws LtException{
        try{
            if(accion.getListaAccionesControlEjecutadas() == null)
                accion.setListaAccionesControlEjecutadas(new ListaAccionesControlEjecutadas());
            // Only the ID of the executed action is stored. The full object is looked up again in
            // getAccionesEjecutadas.
            accion.getListaAccionesControlEjecutadas().getIdAccionControlEjecutada().add(accionC.getID());
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }

    public void setAccionesEjecutadas(CCAccionControl[] acciones) throws LtException{
        try{
            // The list is dropped, not cleared, so an empty array leaves it null and
            // getAccionesEjecutadas returns null.
            if(accion.getListaAccionesControlEjecutadas()!=null)
                accion.setListaAccionesControlEjecutadas(null);
            for(int i=0; i < acciones.length; i++)
                this.addAccionEjecutada(acciones[i]);

        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }


    /**Obtiene un listado de todas la acciones ejecutadas como resultado de los controles planificados*/
    public CCAccionControl[] getAccionesEjecutadas()throws LtException{
        try{
            if(accion.getListaAccionesControlEjecutadas()==null)
                return null;
            //Obtengo el número de controles realizados
            int cont = accion.getListaAccionesControlEjecutadas().getIdAccionControlEjecutada().count();
            CCAccionControl[] acciones = new CCAccionControl[cont];
            //Obtengo uno a uno las acciones ejecutadas
            for(int i= 0; i < cont; i++){
                //Obtengo el identificador de la acción
                String id = accion.getListaAccionesControlEjecutadas().getIdAccionControlEjecutada().getItem(i);
                //Obtengo la acción
                AccionControl accionC = CCFicheroFide.buscaAccionControlId(id);
                // When no action with that ID is in the file, this slot stays null. Callers must
                // allow null entries in the result.
                if(accionC != null && accionC.getId().equals(id)){
                    acciones[i] = new CCAccionControl();
                    acciones[i].setAccionControl(accionC);
                }//if
            }//for
            return acciones;
        }catch(LtException exa){
            throw new LtException(exa.getMessage());
        }
    }

    /**Elimina una acción dentro de la acción planificada*/
    public void removeAccionEjecutada(CCAccionControl accionC) throws LtException{
        try{
            int cont = accion.getListaAccionesControlEjecutadas().getIdAccionControlEjecutada().count();
            for(int i=0; i < cont; i++){
                // Only the first entry whose ID matches is removed, and removing the last one
                // drops the whole list.
                if(accionC.getID().equals(accion.getListaAccionesControlEjecutadas().getIdAccionControlEjecutada().getItem(i))){
                    accion.getListaAccionesControlEjecutadas().getIdAccionControlEjecutada().remove(i);
                    if(accion.getListaAccionesControlEjecutadas().getIdAccionControlEjecutada().count()==0)
                        accion.setListaAccionesControlEjecutadas(null);
                    break;
                }
            }
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }


    /**Obtiene el objeto AccionControlPlanificada*/
    protected AccionControlPlanificada getAccionControlPlanificada(){
        // This returns the wrapped object itself, so changes through it are seen by this wrapper.
        return accion;
    }

    /**Establece el objeto AccionControlPlanificada*/
    protected void setAccionControlPlanificada(AccionControlPlanificada accionC){
        // This replaces the wrapped object. The new object is not copied, so later calls act
        // directly on the caller's instance.
        this.accion = accionC;
    }
}
