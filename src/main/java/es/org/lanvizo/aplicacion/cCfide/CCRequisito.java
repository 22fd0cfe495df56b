package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.IdentificadorType;
import FIDELib.ListaPrestaciones;
import FIDELib.Nombre;
import FIDELib.Prestacion;
import FIDELib.Requisito;
import FIDELib.Requisito_Grupo;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Wraps a Requisito; related prestaciones are stored by id and resolved through CCFicheroFide when
 * read.
 */
public class CCRequisito {
    private Requisito requisito;
    public CCRequisito() throws LtException{
        try{
            requisito = new Requisito();
            // Each new requisito gets a random UUID id prefixed with "i", for example "i3f2a...",
            // and later calls never change it.
            requisito.setId("i".concat(UUID.randomUUID().toString()));
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Constructor de la clase.
     *
     * @param nombre texto del nombre
     * @param identificador identificador del requisito
     * @param grupo grupo en que se clasifica el requisito
     * @param prestaciones prestaciones que deben proporcionarse para cumplir el requisito
     * @param calificacion importancia del requisito
     * @throws LtException error
     */
    public CCRequisito(String nombre, String identificador, String grupo, CCPrestacion[] prestaciones, int calificacion) throws LtException, Exception{
        try{
            requisito = new Requisito();
            requisito.setId("i".concat(UUID.randomUUID().toString()));

            // A null name is skipped, so no Nombre container is created for it.
            if(nombre != null)
                this.addNombre(nombre);

            // Always stored as a ValorB of type Otro, even when the identifier is null.
            this.addIdentificador(identificador);
            this.setGrupo(grupo);
            // A null array leaves the prestación list unset; setPrestaciones itself would throw on
            // null.
            if(prestaciones != null)
                this.setPrestaciones(prestaciones);
            this.setCalificacion(calificacion);
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Método que obtiene el identificador del requisito.
     *
     * @return identificador del requisito.
     * @throws Exception error
     */
    public String getID() throws Exception{
        try {
            return requisito.getId();
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que añade un nombre en español al requisito.
     *
     * @param nombre nuevo nombre
     * @throws Exception error
     */
    public void addNombre(String nombre) throws Exception {
        try{
            if(this.requisito.getNombre() == null){
                this.requisito.setNombre(new Nombre());
            }

            CadenaMulti cadenaMulti = new CadenaMulti();
            cadenaMulti.setText(nombre);
            // Names added here are always tagged "es-ES", whatever the language of the text.
            cadenaMulti.setIdioma("es-ES");
            // A TipoCadenaMultiData entry is added only when none exists yet, and every name goes
            // into entry 0.
            if(this.requisito.getNombre().getTipoCadenaMultiData().count() == 0)
                this.requisito.getNombre().getTipoCadenaMultiData().add();
            this.requisito.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que establece o modifica los nombres del requisito.
     *
     * @param nombre lista de nombres
     * @throws LtException error
     */
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        try{
            if(this.requisito.getNombre() != null){
                // After clearing, the next addNombre adds a new entry 0 again, so the replacement
                // names go into a fresh first entry.
                this.requisito.getNombre().getTipoCadenaMultiData().clear();
            }

            // A null array throws NullPointerException, which the LtException catch does not wrap.
            for(int i=0; i < nombre.length;i++){
                // Only the text of each CCCadenaMulti is kept; its language is replaced by "es-ES"
                // in addNombre.
                this.addNombre(nombre[i].getNombre());
            }
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Método que obtiene los nombres del requisito.
     *
     * @return lista de nombres
     * @throws LtException error
     */
    public CCCadenaMulti[] getNombres() throws LtException {
        try{
            if(this.requisito.getNombre() == null
                    || this.requisito.getNombre().getTipoCadenaMultiData().count() == 0){
                return null;
            }
            else{
                // Reads only entry 0 of TipoCadenaMultiData, which is where addNombre stores every
                // name.
                int cont = this.requisito.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                CCCadenaMulti[] cadena = new CCCadenaMulti[cont];

                for(int i = 0; i < cont; i++){
                    try {
                        String nombre = this.requisito.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                        String idioma = this.requisito.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                        cadena[i] = new CCCadenaMulti();
                        cadena[i].setCCCadenaMulti(nombre, idioma);
                    }catch (LtException ex){
                        throw new LtException(ex.getMessage());
                    }
                }
                return  cadena;
            }
        }catch (LtException ex){
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Método que elimina una cadena y su idioma de los valores del nombre del requisito.
     *
     * @param nombre objeto de tipo cadena multi de clasificación con el nombre a eliminar
     * @throws Exception error
     */
    public void removeNombre(CCCadenaMulti nombre) throws Exception {
        try{
            // Throws if the requisito has no name; a match needs both the text and the language to
            // be equal.
            int cont = this.requisito.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for(int i = 0; i < cont ; i++){
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(this.requisito.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                if(_cadena.getNombre().equals(nombre.getNombre()) && _cadena.getIdioma().equals(nombre.getIdioma())){
                    this.requisito.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    // When the last name is removed the whole Nombre is dropped, so getNombres
                    // returns null and not an empty array.
                    if(this.requisito.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0){
                        this.requisito.setNombre(null);
                    }

                    break;
                }
            }
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que añade un identificador de tipo Otro al requisito.
     *
     * @param _identificador identificador del requisito
     * @throws Exception error
     */
    public void addIdentificador(String _identificador) throws Exception{
        try {
            if(this.requisito.getIdentificador() == null){
                this.requisito.setIdentificador(new IdentificadorType());
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(_identificador);
            nuevoValor.setTipo(ValorB_Tipo.Otro);
            this.requisito.getIdentificador().getValor().add(nuevoValor);

        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que añade un un identificador a la lista identificadores del objeto.
     *
     * @param identificador identificador a añadir
     */
    public void addIdentificador(CCIdentificador identificador){
        try {
            if(this.requisito.getIdentificador() == null){
                this.requisito.setIdentificador(new IdentificadorType());
            }
            ValorB valor = new ValorB();
            // An unknown tipo text raises LtInvalidValueException, which is only printed, so the
            // value is silently not added and the caller sees no error.
            valor.setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
            valor.setText(identificador.getValor());
            this.requisito.getIdentificador().getValor().add(valor);
        } catch (LtInvalidValueException e) {
            e.printStackTrace();
        } catch (LtException e) {
            e.printStackTrace();
        }

    }

    /**
     * Método que establece o modifica los identificadores del requisito.
     *
     * @param identificador lista de identificadores
     * @throws LtException error
     */
    public void setIdentificador(CCIdentificador[] identificador) throws Exception {
        try{
            if(this.requisito.getIdentificador() != null){
                this.requisito.getIdentificador().getValor().clear();
            }
            // The container exists even when the array is empty, so getIdentificador returns an
            // empty array and not null.
            if(this.requisito.getIdentificador() == null){
                this.requisito.setIdentificador(new IdentificadorType());
            }
            for(int i=0; i < identificador.length;i++){
                this.addIdentificador(identificador[i]);
            }
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Método que obtiene los identificadores del requisito.
     *
     * @return lista de identificadores
     * @throws LtException error
     */
    public CCIdentificador[] getIdentificador() throws Exception{
        try{
            if(this.requisito.getIdentificador() == null){
                return null;
            }
            else{
                int cont = this.requisito.getIdentificador().getValor().count();
                CCIdentificador[] identificadores = new CCIdentificador[cont];

                for(int i = 0; i < cont; i++){
                    CCIdentificador identificador = new CCIdentificador();
                    identificador.setValor(this.requisito.getIdentificador().getValor().getItem(i).getText());
                    // The tipo is only copied when it is valid; otherwise the CCIdentificador
                    // keeps its default tipo.
                    if(this.requisito.getIdentificador().getValor().getItem(i).isValidTipo()){
                        identificador.setTipo(this.requisito.getIdentificador().getValor().getItem(i).getTipo().toString());
                    }

                    identificadores[i] = identificador;
                }
                return identificadores;
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que elimina un identificador del requisito.
     *
     * @param identificador identificador del requisito a eliminar
     * @throws Exception error
     */
    public void removeIdentificador(CCIdentificador identificador) throws Exception {
        try{
            int cont = this.requisito.getIdentificador().getValor().count();
            for(int i = 0; i < cont ; i++){
                // Matches on the value text alone, so the first identifier with that text is
                // removed whatever its tipo.
                if(identificador.getValor().equals(this.requisito.getIdentificador().getValor().getItem(i).getText())){
                    this.requisito.getIdentificador().getValor().remove(i);
                    // When the last identifier is removed the container is dropped, so
                    // getIdentificador returns null.
                    if(this.requisito.getIdentificador().getValor().count() == 0){
                        this.requisito.setIdentificador(null);
                    }
                    break;
                }
            }
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que establece o modifica el grupo en que se clasifica el requisito.
     *
     * @param grupo grupo en que se clasifica el requisito
     * @throws Exception error
     */
    public void setGrupo(String grupo) throws Exception {
        try {
            // Names that match a Requisito_Grupo constant are stored as the enum; any other text,
            // including null, is stored as Defusuario with the text kept in GrupoDefUsuario.
            this.requisito.setGrupoDefUsuario(null);
            if (GrupoNames().contains(grupo)) {
                this.requisito.setGrupo(Requisito_Grupo.fromString(grupo));
            } else {
                this.requisito.setGrupo(Requisito_Grupo.Defusuario);
                this.requisito.setGrupoDefUsuario(grupo);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que obtiene el grupo en que se clasifica el requisito.
     *
     * @return grupo del requisito
     * @throws Exception error
     */
    public String getGrupo() throws Exception {
        try {
            // The user-defined text takes precedence over the enum whenever it is valid.
            if (this.requisito.isValidGrupoDefUsuario()) {
                return this.requisito.getGrupoDefUsuario();
            } else {
                // Throws if no grupo was ever set, because getGrupo returns null.
                return this.requisito.getGrupo().toString();
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que establece o modifica la calificación del requisito.
     *
     * @param calificacion nueva calificación
     * @throws Exception error
     */
    public void setCalificacion(int calificacion) throws Exception {
        try {
            // Stored as an unbounded BigInteger; reading it back with intValue keeps the same int.
            this.requisito.setCalificacion(new BigInteger(String.valueOf(calificacion)));
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que obtiene la calificación del requisito.
     *
     * @return calificación del requisito
     * @throws Exception error
     */
    public int getCalificacion() throws Exception {
        try {
            if(this.requisito.getCalificacion() == null){
                // A missing calificación reads as 0, the same as an explicit 0.
                return 0;
            }
            else{
                return this.requisito.getCalificacion().intValue();
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que añade una prestación.
     *
     * @param prestacion nueva prestación
     * @throws Exception error
     */
    public void addPrestacion(CCPrestacion prestacion) throws Exception {
        try {
            if (this.requisito.getListaPrestaciones() == null) {
                this.requisito.setListaPrestaciones(new ListaPrestaciones());
            }
            // Only the prestación id is stored; duplicates are not rejected.
            this.requisito.getListaPrestaciones().getIdPrestacion().add(prestacion.getID());
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que establece o modifica las prestaciones que deben proporcionarse para cumplir el requisito.
     *
     * @param prestaciones prestaciones del proyecto
     * @throws Exception error
     */
    public void setPrestaciones(CCPrestacion[] prestaciones) throws Exception {
        try{
            if(this.requisito.getListaPrestaciones() != null){
                // Drops the whole list; with an empty array it stays null, so getPrestaciones
                // returns null.
                this.requisito.setListaPrestaciones(null);
            }

            for(int i=0; i <prestaciones.length;i++){
                this.addPrestacion(prestaciones[i]);
            }
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Método que obtiene las prestaciones que deben proporcionarse para cumplir el requisito.
     *
     * @return prestaciones del proyecto
     * @throws Exception error
     */
    public CCPrestacion[] getPrestaciones() throws Exception {
        try{
            if(this.requisito.getListaPrestaciones() == null){
                return null;
            }
            else{
                int cont = this.requisito.getListaPrestaciones().getIdPrestacion().count();
                CCPrestacion[] prestaciones = new CCPrestacion[cont];

                for(int i = 0; i < cont; i++){
                    String id = this.requisito.getListaPrestaciones().getIdPrestacion().getItem(i);
                    // An id that no longer resolves gives a CCPrestacion wrapping whatever the
                    // search returns, possibly null.
                    Prestacion prest = CCFicheroFide.buscaPrestacionId(id);
                    prestaciones[i] = new CCPrestacion();
                    prestaciones[i].setPrestacion(prest);
                }
                return prestaciones;
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que elimina una prestación de la lista de prestaciones del proyecto.
     *
     * @param prestacion prestación del proyecto
     * @throws Exception error
     */
    public void removePrestacion(CCPrestacion prestacion) throws Exception {
        try{
            // Throws if the list is null, for example before any prestación was added or after the
            // last was removed.
            int cont = this.requisito.getListaPrestaciones().getIdPrestacion().count();
            for(int i = 0; i < cont ; i++){
                String idPrestacion = this.requisito.getListaPrestaciones().getIdPrestacion().getItem(i);
                if(idPrestacion.equals(prestacion.getID())){
                    this.requisito.getListaPrestaciones().getIdPrestacion().remove(i);
                    if(this.requisito.getListaPrestaciones().getIdPrestacion().count() == 0){
                        this.requisito.setListaPrestaciones(null);
                    }
                    break;
                }
            }

        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que establece el requisito recibido.
     *
     * @param nrequisito nuevo requisito
     * @throws Exception error
     */
    protected void setRequisito(Requisito nrequisito) throws Exception {
        try {
            this.requisito = nrequisito;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que obtiene el requisito.
     *
     * @return requisito
     * @throws Exception error
     */
    protected Requisito getRequisito() throws Exception {
        try {
            return this.requisito;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Método que devuelve en una colección la enumeración contenida en el tipo Requisito_Grupo del fichero FIDE.
     * @return enumeración de Requisito_Grupo
     */
    static ArrayList GrupoNames() {
        // Built anew on every call; the raw list holds the toString form of each group, which
        // setGrupo compares against.
        ArrayList valores = new ArrayList();
        valores.add(Requisito_Grupo.Defusuario.toString());
        valores.add(Requisito_Grupo.Funcionalidad.toString());
        valores.add(Requisito_Grupo.Habitabilidad.toString());
        valores.add(Requisito_Grupo.Nodefinido.toString());
        valores.add(Requisito_Grupo.Seguridad.toString());

        return valores;
    }
}
