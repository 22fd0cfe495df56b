package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Caja;
import FIDELib.ContextoItems;
import FIDELib.FicheroFIDE;
import FIDELib.Items;
import FIDELib.PoligonoCerrado;
import FIDELib.Polilinea;
import FIDELib.RepresentacionForma;
import FIDELib.SistemaDeCoordenadasGlobalType;
import FIDELib.Sitio;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/**
 * Wraps a RepresentacionForma and stores geometric entities by id only; getEntidadesGeometricas
 * resolves those ids back through CCFicheroFide at read time.
 */
public class CCRepresentacionForma {
    private RepresentacionForma representacion;

    /**
     * Constructor de la clase.
     */
    public CCRepresentacionForma() {
        this.representacion = new RepresentacionForma();
    }

    /**
     * Constructor que verifica la integridad de los datos.
     *
     * @param sistCoordGlobal sistema de coordenadas global
     * @param identificacion identificación de la representación
     * @param tipo tipo de representación
     * @param entidades entidades geométricas
     * @throws Exception error
     */
    public CCRepresentacionForma(CCSistemaCoordenadasGlobal sistCoordGlobal, String identificacion, String tipo, CCEntidadGeometrica[] entidades) throws Exception {
        // Any failure is rethrown as a plain Exception carrying only the message, so the original
        // type and stack trace are lost; the same pattern repeats throughout these classes.
        try {
            this.representacion = new RepresentacionForma();
            // The steps run in order on a fresh RepresentacionForma, so a failure partway leaves
            // no partly built instance to the caller.
            this.setContextoItems(sistCoordGlobal);
            this.setIdentificador(identificacion);
            this.setTipo(tipo);
            this.setEntidadesGeometricas(entidades);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que establece la representación de la forma del objeto de clase RepresentacionForma.
     *
     * @param representacion representación de forma
     */
    protected void setRepresentacionForma(RepresentacionForma representacion){
        this.representacion = representacion;
    }

    /**
     * Método que obtiene el objeto de clase RepresentacionForma del objeto de CCRepresentacionForma.
     *
     * @return representación de la forma
     * @throws Exception error
     */
    protected RepresentacionForma getRepresentacionForma() throws Exception {
        try {
            return this.representacion;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que establece o modifica el atributo contexto de los items. Se ha de indicar el contexto al que pertenecen las entidades geométricas de la representación.
     *
     * @param sistema sistema de coordenadas global
     * @throws LtException error
     */
    public void setContextoItems(CCSistemaCoordenadasGlobal sistema) throws LtException {
        try {
            // The ContextoItems container is created lazily, so repeated calls only overwrite the
            // stored id instead of stacking containers.
            if(this.representacion.getContextoItems() == null){
                this.representacion.setContextoItems(new ContextoItems());
            }
            // Only the id of the coordinate system is stored; a null sistema throws
            // NullPointerException here, which this catch does not wrap.
            this.representacion.getContextoItems().setIdSistemaDeCoordenadasGlobal(sistema.getID());
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Método que obtiene el contexto. Devuelve el sistema de coordenadas globales al que pertenecen las entidades geométricas de la representación.
     *
     * @return sistema de coordenadas global
     * @throws Exception error
     */
    public CCSistemaCoordenadasGlobal getContextoItems() throws Exception {
        try {
            if(this.representacion.getContextoItems() == null){
                return null;
            }
            else{
                // The system is looked up by the stored id among the sites of the current FIDE file.
                String idSistema = this.representacion.getContextoItems().getIdSistemaDeCoordenadasGlobal();
                FicheroFIDE fichero = CCFicheroFide.getFicheroFIDE();
                // Throws if the file has no descriptor or organization; null if no site has that system.
                for (int i = 0; i < fichero.getDescriptorEdificacion().getOrganizacionEspacial().getSitio().count(); i++) {
                    Sitio sitio = fichero.getDescriptorEdificacion().getOrganizacionEspacial().getSitio().getItem(i);
                    SistemaDeCoordenadasGlobalType sistema = sitio.getSistemaDeCoordenadasGlobal();
                    if (sistema != null && idSistema != null && idSistema.equals(sistema.getId())) {
                        CCSistemaCoordenadasGlobal sistemaGlobal = new CCSistemaCoordenadasGlobal();
                        sistemaGlobal.setSistemaDeCoordenadasGlobal(sistema);
                        return sistemaGlobal;
                    }
                }
                return null;
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que establece o modifica el identificador que se asigna a la representación de la forma.
     *
     * @param identificador nueva identificación
     * @throws LtException error
     */
    public void setIdentificador(String identificador) throws LtException {
        try {
            this.representacion.setIdentificador(identificador);
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Método que obtiene el identificador asignado a la representación de la forma.
     *
     * @return identificación de la forma
     * @throws Exception error
     */
    public String getIdentificador() throws Exception {
        try {
            // An identifier that isValidIdentificador rejects, including one never set, is
            // reported as null and not returned.
            if(!this.representacion.isValidIdentificador()){
                return null;
            }else{
                return this.representacion.getIdentificador();
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que establece o modifica el tipo de representación de una forma.
     *
     * @param tipo tipo de representación
     * @throws LtException error
     */
    public void setTipo(String tipo) throws LtException {
        try {
            this.representacion.setTipo(tipo);
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Método que obtiene el tipo de representación de una forma.
     *
     * @return tipo de representación de una forma
     * @throws Exception error
     */
    public String getTipo() throws Exception {
        try {
            // Likewise, an unset or invalid tipo is returned as null.
            if(!this.representacion.isValidTipo()){
                return null;
            }
            else{
                return this.representacion.getTipo();
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que añade una una entidad geométrica a la representación de la forma.
     *
     * @param entidad entidad geométrica
     * @throws Exception error
     */
    public void addEntidadGeometrica(CCEntidadGeometrica entidad) throws Exception {
        try {
            if(this.representacion.getItems() == null){
                this.representacion.setItems(new Items());
            }
            // Only the entity id is appended; duplicates are not checked, so adding the same
            // entity twice lists its id twice.
            this.representacion.getItems().getIdEntidadGeometrica().add(entidad.getEntidadGeometrica().getId());
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que establece o modifica las entidades geométricas de la forma representada.
     *
     * @param entidades entidades geométricas
     * @throws Exception error
     */
    public void setEntidadesGeometricas(CCEntidadGeometrica[] entidades) throws Exception {
        try {
            // Clears existing ids before adding, so the call replaces the list; a null or empty
            // array leaves an empty but present Items container.
            if(this.representacion.getItems() != null){
                this.representacion.getItems().getIdEntidadGeometrica().clear();
            }
            if(this.representacion.getItems() == null){
                this.representacion.setItems(new Items());
            }

            // The null check sits in the loop condition, so a null array adds nothing without
            // throwing.
            for(int i = 0; entidades != null && i < entidades.length;i++){
                this.addEntidadGeometrica(entidades[i]);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que obtiene una lista de las entidades geométricas que forman la forma representada.
     *
     * @return entidades geométricas
     * @throws Exception error
     */
    public CCEntidadGeometrica[] getEntidadesGeometricas() throws Exception{
        try {
            // Returns null, not an empty array, when there is no Items container.
            if(this.representacion.getItems() == null){
                return null;
            }
            int cont = this.representacion.getItems().getIdEntidadGeometrica().count();
            CCEntidadGeometrica[] entidades = new CCEntidadGeometrica[cont];

            for(int i = 0; i < cont; i++){
                String id = this.representacion.getItems().getIdEntidadGeometrica().getItem(i);
                // The id is tried as each kind of geometric entity in turn; a later match
                // overwrites an earlier one, and an id matching none leaves a null slot in the
                // array.
                if(CCFicheroFide.buscaCajaId(id) != null){
                    Caja entidad = CCFicheroFide.buscaCajaId(id);
                    CCCaja caja = new CCCaja();
                    caja.setCaja(entidad);
                    entidades[i] = caja;
                }
                if(CCFicheroFide.buscaPoligonoId(id) != null){
                    PoligonoCerrado entidad =CCFicheroFide.buscaPoligonoId(id);
                    CCPoligono poligono = new CCPoligono();
                    poligono.setPoligono(entidad);
                    entidades[i] = poligono;
                }
                if( CCFicheroFide.buscaPolilineaId(id) != null){
                    Polilinea entidad = CCFicheroFide.buscaPolilineaId(id);
                    CCPolilinea polilinea = new CCPolilinea();
                    polilinea.setPolilinea(entidad);
                    entidades[i] = polilinea;
                }
                if(CCFicheroFide.buscaCirculoId(id) != null){
                    CCCirculo circulo = new CCCirculo();
                    circulo.setCirculo(CCFicheroFide.buscaCirculoId(id));
                    entidades[i] = circulo;
                }
                if(CCFicheroFide.buscaElipseId(id) != null){
                    CCElipse elipse = new CCElipse();
                    elipse.setElipse(CCFicheroFide.buscaElipseId(id));
                    entidades[i] = elipse;
                }
                if(CCFicheroFide.buscaArcoId(id) != null){
                    CCArco arco = new CCArco();
                    arco.setArco(CCFicheroFide.buscaArcoId(id));
                    entidades[i] = arco;
                }
                if(CCFicheroFide.buscaSolidoExtruidoId(id) != null){
                    CCSolidoExtruido solido = new CCSolidoExtruido();
                    solido.setSolidoExtruido(CCFicheroFide.buscaSolidoExtruidoId(id));
                    entidades[i] = solido;
                }
            }

            return entidades;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que elimina una entidad geométrica de la lista de entidades geométricas de la forma.
     *
     * @param entidad entidad geométrica
     * @throws Exception error
     */
    public void removeEntidadGeometrica(CCEntidadGeometrica entidad)throws Exception{
        try {
            // Throws if Items is null, for example after the last entity was removed.
            int cont = this.representacion.getItems().getIdEntidadGeometrica().count();

            for(int i=0; i<cont; i++){
                String idEntidad = this.representacion.getItems().getIdEntidadGeometrica().getItem(i);
                if (idEntidad.equals(entidad.getEntidadGeometrica().getId())){

                    // Removes only the first matching id and then stops, so duplicates need one
                    // call each.
                    this.representacion.getItems().getIdEntidadGeometrica().remove(i);

                    // When the list becomes empty the Items container is dropped, so
                    // getEntidadesGeometricas then returns null.
                    if (this.representacion.getItems().getIdEntidadGeometrica().count() == 0){
                        this.representacion.setItems(null);
                    }

                    break;
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
}
