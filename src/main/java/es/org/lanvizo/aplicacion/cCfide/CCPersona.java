package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ApellidosA;
import FIDELib.CadenaMulti;
import FIDELib.DatosContacto;
import FIDELib.Direccion;
import FIDELib.DireccionCol;
import FIDELib.Nombre;
import FIDELib.PersonaType;
import FIDELib.Roles;
import FIDELib.TipoCadenaMulti;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidParamException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

import java.math.BigInteger;
import java.util.UUID;

public class CCPersona {

    private PersonaType persona;

    /**
     * Both constructors assign an id.
     */
    public CCPersona() {

        persona = new PersonaType();

        try {
            // The "i" prefix makes the id always start with a letter; a bare UUID string may start
            // with a digit.
            persona.setId("i" + UUID.randomUUID().toString());
        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Fields are filled in this order, and the first failure is passed on to the caller.
     */
    public CCPersona(String nombre, String[] apellidos, String nif, CCDireccion datosContacto, String titulacion, String nombreColegio, int numeroColegiado, CCRol rol) throws Exception {

        this.persona = new PersonaType();

        try {

            this.persona.setId("i" + UUID.randomUUID().toString());
            this.setNombre(nombre);
            this.setApellidos(apellidos);
            this.setNif(nif);
            this.addDireccion(datosContacto);
            this.addTitulacion(titulacion, "es-ES");
            this.addNombreColegio(nombreColegio, "es-ES");
            this.setNumeroColegiado(numeroColegiado);
            this.addRol(rol);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    protected PersonaType getPersona() throws Exception {

        try {

            return persona;

        } catch (Exception ex) {
            // Most methods of this class rethrow failures as a plain Exception that carries only
            // the message. The original exception type and its stack trace are lost.
            throw new Exception(ex.getMessage());
        }

    }

    protected void setPersona(PersonaType nuevaPersona) throws Exception {

        try {

            this.persona = nuevaPersona;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Este método devuelve el id de la persona.
     *
     * @return Devuelve el id de la persona almacenado.
     */
    public String getID() throws Exception {

        try {

            return persona.getId();

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Este método recibe el nombre y crea la estructura para guardarlo.
     *
     * @param _nombre El nombre de la persona a guardar.
     */
    public void setNombre(String _nombre) throws Exception {

        try {

            // Clearing the entries first means that repeated calls replace the name instead of
            // appending to it. The name is always stored as a single entry in es-ES.
            if (persona.getNombre() != null) {
                persona.getNombre().getTipoCadenaMultiData().clear();
            }

            if (this.persona.getNombre() == null) {
                this.persona.setNombre(new Nombre());
            }

            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_nombre);
            cadena.setIdioma("es-ES");
            // The new data item is item 0 because the collection was just cleared or created.
            // getNombre reads from that same position.
            persona.getNombre().getTipoCadenaMultiData().add();
            persona.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Este método devuelve el nombre de la persona almacenado.
     *
     * @return Devuelve el nombre almacenado.
     */
    public String getNombre() throws Exception {

        try {

            if (this.persona.getNombre() == null) {
                return null;
            }

            // Only the first text of the first item is read. Any other entries or languages are
            // ignored.
            String name = this.persona.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(0).getText();

            return name;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Este método recibe un apellido y crea la estructura para guardarlo.
     *
     * @param _apellido El apellido de la persona a guardar.
     */
    public void addApellido(String _apellido) throws Exception {

        try {

            if (this.persona.getApellidos() == null) {
                this.persona.setApellidos(new ApellidosA());
            }

            persona.getApellidos().getApellido().add(_apellido);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Los apellidos recibidos sobrescriben los anteriores.
     *
     * @param _apellidos El array con todos los apellidos de la persona.
     */
    public void setApellidos(String[] _apellidos) throws Exception {

        try {

            // After this call the container exists even when the array is empty. An empty array
            // therefore leaves an empty ApellidosA, not null, and getApellidos then returns an
            // empty array.
            if (this.persona.getApellidos() != null) {
                this.persona.getApellidos().getApellido().clear();
            }

            if (this.persona.getApellidos() == null) {
                this.persona.setApellidos(new ApellidosA());
            }

            // Each name goes through addApellido, so input order is kept and duplicates are stored
            // as given. A null array throws, and the exception is rethrown.
            for (int i = 0; i < _apellidos.length; i++) {
                this.addApellido(_apellidos[i]);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Este método devuelve un array de apellidos de la persona.
     *
     * @return Devuelve un array de apellidos almacenados, si lo hubiera.
     */
    public String[] getApellidos() throws Exception {

        try {

            // Null means no surname was ever stored, or the last one was removed. It is distinct
            // from an empty array.
            if (this.persona.getApellidos() == null) {
                return null;
            }

            int cont = this.persona.getApellidos().getApellido().count();

            String[] apellidos = new String[cont];

            for (int i = 0; i < cont; i++) {
                apellidos[i] = this.persona.getApellidos().getApellido().getItem(i);

            }

            return apellidos;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Este método recibe el índice del apellido a buscar y devuelve el apellido si
     * lo hubiera.
     *
     * @param idx El índice del apellido de la persona almacenado.
     * @return Devuelve el apellido.
     */
    public String getApellido(int idx) throws Exception {

        try {

            if (this.persona.getApellidos() == null) {
                return null;
            }

            // An index outside 0..count-1 causes the collection to fail, and that failure is
            // rethrown as a plain Exception.
            return this.persona.getApellidos().getApellido().getItem(idx);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Este método recibe un apellido y busca en la estructura para borrarlo.
     *
     * @param _apellido El apellido de la persona a borrar.
     */
    public void removeApellido(String _apellido) throws Exception {

        try {

            // A person with no surnames makes this line throw, and the exception is rethrown.
            int cont = this.persona.getApellidos().getApellido().count();

            for (int i = 0; i < cont; i++) {
                // Only the first matching surname is removed, and the comparison is
                // case-sensitive. The break is required because the collection shrinks after
                // remove, so the cached count and the indexes no longer hold.
                if (this.persona.getApellidos().getApellido().getItem(i).equals(_apellido)) {
                    this.persona.getApellidos().getApellido().remove(i);

                    // Si es el último Apellido Replace Con Nulo
                    if (this.persona.getApellidos().getApellido().count() == 0) {
                        // Setting the container to null keeps the rule that no surnames means
                        // null, which getApellidos and getApellido rely on.
                        this.persona.setApellidos(null);
                    }

                    break;
                }
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Este método recibe el nif y crea la estructura para guardarlo.
     *
     * @param _nif El nif de la persona a guardar.
     */
    public void setNif(String _nif) throws Exception {

        try {

            this.persona.setNIF(_nif);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Este método devuelve el nif de la persona almacenado.
     *
     * @return Devuelve el nif almacenado.
     */
    public String getNif() throws Exception {

        try {

            // A NIF that is unset or not valid is reported as null rather than as its raw value.
            if (!this.persona.isValidNIF()) {
                return null;
            }

            return this.persona.getNIF();

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Este método recibe una dirección y crea la estructura para guardarla.
     *
     * @param _direccion La dirección a guardar de la persona.
     */
    public void addDireccion(CCDireccion _direccion) {

        // Unlike most methods here, this one does not rethrow. Failures, including a null
        // argument, are only printed and the address is not added.
        try {

            if (this.persona.getDatosContacto() == null) {
                this.persona.setDatosContacto(new DatosContacto());
            }

            Direccion direccion = new Direccion();

            direccion = _direccion.getDireccion();

            this.persona.getDatosContacto().getDireccion().add(direccion);

        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Este método recibe una serie de direcciones y crea la estructura para
     * guardarlas. El último array de direcciones recibido sobrescribe los
     * anteriores.
     *
     * @param _datosContacto Las direcciones a guardar de la persona.
     */
    public void setDatosContacto(CCDireccion[] _datosContacto) throws Exception {

        try {

            // The container always exists after this call. An empty array leaves it with no
            // addresses rather than null.
            if (this.persona.getDatosContacto() == null) {
                this.persona.setDatosContacto(new DatosContacto());
            }

            if (this.persona.getDatosContacto() != null) {
                this.persona.getDatosContacto().getDireccion().clear();
            }

            // Each address is appended in array order. A null element throws on getDireccion, and
            // the addresses already added stay in place.
            for (int i = 0; i < _datosContacto.length; i++) {

                CCDireccion nuevaDir = new CCDireccion();

                nuevaDir = _datosContacto[i];

                Direccion direccion = new Direccion();

                direccion = nuevaDir.getDireccion();

                this.persona.getDatosContacto().getDireccion().add(direccion);

            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Este método devuelve un array con de todas las direcciones de la persona.
     *
     * @return Las direcciones almacenadas de la persona.
     */
    public CCDireccion[] getDatosContacto() throws Exception {

        try {

            // Null means no contact data is present, either never set or removed along with the
            // last address.
            if (this.persona.getDatosContacto() == null) {
                return null;
            }

            DireccionCol direcciones = this.persona.getDatosContacto().getDireccion();

            // The array has the same length and order as the stored addresses. Each element is a
            // new wrapper around the stored Direccion.
            CCDireccion[] datosContacto = new CCDireccion[direcciones.count()];

            for (int i = 0; i < direcciones.count(); i++) {

                CCDireccion nuevaDir = new CCDireccion();

                nuevaDir.setDireccion(direcciones.getItem(i));

                datosContacto[i] = nuevaDir;

            }

            return datosContacto;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Este método devuelve una dirección de la persona.
     *
     * @param idx El índice de la dirección de la persona.
     * @return La dirección almacenada de la persona.
     */
    public CCDireccion getDatosContacto(int idx) throws Exception {

        try {

            // This throws if there is no contact data or the index is out of range, and the
            // failure is rethrown.
            Direccion nuevaDir = this.persona.getDatosContacto().getDireccion().getItem(idx);

            CCDireccion direccion = new CCDireccion();

            direccion.setDireccion(nuevaDir);

            return direccion;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Este método recibe una dirección de la persona y la borra.
     *
     * @param _direccion La dirección a borrar.
     */
    public void removeDireccion(CCDireccion _direccion) {

        // This method requires contact data to exist. The count is read outside the try, so a null
        // container throws here.
        int cont = this.persona.getDatosContacto().getDireccion().count();

        for (int i = 0; i < cont; i++) {

            try {

                // Addresses are matched by id, not by content, and only the first match is
                // removed. The break is needed because the indexes shift after remove.
                if (this.persona.getDatosContacto().getDireccion().getItem(i).getId().equals(_direccion.getDireccion().getId())) {

                    this.persona.getDatosContacto().getDireccion().remove(i);

                    // Si es la última dirección Replace Con Nulo
                    if (this.persona.getDatosContacto().getDireccion().count() == 0) {
                        // When the last address is gone, the container goes back to null, matching
                        // what getDatosContacto expects.
                        this.persona.setDatosContacto(null);
                    }

                    break;
                }

            } catch (LtInvalidParamException ex) {
                ex.printStackTrace();
            } catch (LtInvalidStateException ex) {
                ex.printStackTrace();
            } catch (LtException ex) {
                ex.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

    }

    /**
     * Este método recibe un número de colegiado y crea la estructura para
     * guardarlo.
     *
     * @param _numeroColegiado El número de colegiado de la persona a guardar.
     */
    public void setNumeroColegiado(int _numeroColegiado) throws Exception {

        try {

            // The int is converted through its decimal text. For example, 1234 becomes BigInteger
            // 1234, and negative values are passed on unchanged.
            persona.setNumeroColegiado(new BigInteger(_numeroColegiado + ""));

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Este método devuelve el número de colegiado de la persona almacenado.
     *
     * @return Devuelve el número de colegiado almacenado.
     */
    public int getNumeroColegiado() throws Exception {

        try {

            // When the stored number is not valid, 0 is returned, so 0 also means "no number".
            if (!this.persona.isValidNumeroColegiado()) {
                return 0;
            }

            // intValue keeps only the low 32 bits, so stored values outside the int range come
            // back altered.
            return this.persona.getNumeroColegiado().intValue();

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Este método recibe un idioma y nombre del colegio al que pertenece la
     * persona y crea la estructura para guardarlo.
     *
     * @param _nombre El nombre del colegio de la persona a guardar.
     * @param idioma El idioma del nombre a guardar del colegio de la persona.
     */
    public void addNombreColegio(String _nombre, String idioma) throws Exception {

        try {

            if (this.persona.getNombreColegio() == null) {
                this.persona.setNombreColegio(new Nombre());
            }

            CadenaMulti cadena = new CadenaMulti();

            cadena.setText(_nombre);
            cadena.setIdioma(idioma);

            // Every text of the colegio name, each with its language, goes into data item 0.
            if (this.persona.getNombreColegio().getTipoCadenaMultiData().count() == 0) {
                this.persona.getNombreColegio().getTipoCadenaMultiData().add();
            }

            this.persona.getNombreColegio().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Este método recibe un array de nombre del colegio de la persona y crea la
     * estructura para guardarlos. El último array de nombres de colegio
     * recibido sobrescribe los anteriores.
     *
     * @param _nombreColegio Los nombres a guardar del colegio de la persona.
     */
    public void setNombreColegio(CCCadenaMulti[] _nombreColegio) throws Exception {

        try {

            // A null array removes the colegio name entirely, which is different from an empty
            // array.
            if (_nombreColegio != null) {

                if (this.persona.getNombreColegio() == null) {
                    this.persona.setNombreColegio(new Nombre());
                }

                if (this.persona.getNombreColegio() != null) {
                    this.persona.getNombreColegio().getTipoCadenaMultiData().clear();
                }

                for (int i = 0; i < _nombreColegio.length; i++) {

                    // Each element is unwrapped into its name and language before being passed to
                    // addNombreColegio.
                    CCCadena cadena = _nombreColegio[i].getCCCadenaMulti();

                    this.addNombreColegio(cadena.getNombre(), cadena.getIdioma());
                }

            } else {
                this.persona.setNombreColegio(null);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Este método devuelve un array con todos los nombres almacenados.
     *
     * @return Devuelve los nombres almacenados del colegio de la persona, cada
     * uno con su idioma.
     */
    public CCCadenaMulti[] getNombreColegio() throws Exception {

        try {

            if (this.persona.getNombreColegio() == null || this.persona.getNombreColegio().getTipoCadenaMultiData().count() == 0) {
                return null;
            }

            // Only data item 0 is read. Each of its texts becomes one element, carrying both its
            // name and its language.
            int cont2 = this.persona.getNombreColegio().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            CCCadenaMulti[] cadena = new CCCadenaMulti[cont2];

            for (int i = 0; i < cont2; i++) {

                CCCadenaMulti nombre = new CCCadenaMulti();

                nombre.setCadenaMulti(this.persona.getNombreColegio().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));

                cadena[i] = nombre;
            }

            return cadena;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Este método recibe una cadena con un nombre del colegio y un idioma y
     * borra ese nombre almacenado.
     *
     * @param _nombreColegio El nombre y el idioma a borrar del colegio de la
     * persona.
     */
    public void removeNombreColegio(CCCadenaMulti _nombreColegio) throws Exception {

        try {

            // This throws if no colegio name is stored, and the exception is rethrown.
            int cont = this.persona.getNombreColegio().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            for (int i = 0; i < cont; i++) {

                CCCadenaMulti _cadena = new CCCadenaMulti();

                _cadena.setCadenaMulti(this.persona.getNombreColegio().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));

                // A text matches only when both the name and the language are equal. Only the
                // first match is removed, and the break guards against the shifted indexes.
                if ((_cadena.getNombre().equals(_nombreColegio.getNombre())) && (_cadena.getIdioma().equals(_nombreColegio.getIdioma()))) {

                    this.persona.getNombreColegio().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);

                    // replace con Null si borro toda la estructura
                    if (this.persona.getNombreColegio().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                        // Once the last text is gone, the whole structure is set to null, so
                        // getNombreColegio returns null.
                        this.persona.setNombreColegio(null);
                    }

                    break;

                }

            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Este método recibe un idioma y titulación de la persona y crea la
     * estructura para guardarlo.
     *
     * @param _nombre El nombre de la titulación de la persona a guardar.
     * @param idioma El idioma del nombre de la titulación a guardar de la
     * persona.
     */
    private void addTitulacion(String _nombre, String idioma) throws Exception {

        try {

            CadenaMulti cadena = new CadenaMulti();

            cadena.setText(_nombre);
            cadena.setIdioma(idioma);

            // Every text of the titulación, each with its language, goes into data item 0.
            if (persona.getTitulacion() == null) {
                persona.setTitulacion(new TipoCadenaMulti());
            }

            if (persona.getTitulacion().getTipoCadenaMultiData().count() == 0) {
                persona.getTitulacion().getTipoCadenaMultiData().add();
            }

            persona.getTitulacion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Este método recibe un array de titulaciones de la persona y crea la
     * estructura para guardarlas. La última array de titulaciones recibidas
     * sobreescribe el anterior.
     *
     * @param _titulacion Las titulaciones a guardar de la persona.
     */
    public void setTitulacion(CCCadenaMulti[] _titulacion) throws Exception {

        try {

            // A null array clears the titulación. A non-null array rebuilds it through
            // addTitulacion.
            if (_titulacion != null) {

                if (this.persona.getTitulacion() == null) {
                    this.persona.setTitulacion(new TipoCadenaMulti());
                }

                if (this.persona.getTitulacion() != null) {
                    this.persona.getTitulacion().getTipoCadenaMultiData().clear();
                }

                for (int i = 0; i < _titulacion.length; i++) {

                    CCCadena cadena = _titulacion[i].getCCCadenaMulti();

                    this.addTitulacion(cadena.getNombre(), cadena.getIdioma());
                }

            } else {
                this.persona.setTitulacion(null);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Este método devuelve un array con las titulaciones de la persona y su
     * idioma.
     *
     * @return Devuelve la titulación de la persona.
     */
    public CCCadenaMulti[] getTitulacion() throws Exception {

        try {

            if (this.persona.getTitulacion() == null || this.persona.getTitulacion().getTipoCadenaMultiData().count() == 0) {
                return null;
            }

            // Only data item 0 is read. Each text is copied into a new wrapper as a name and
            // language pair.
            int cont = this.persona.getTitulacion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];

            for (int i = 0; i < cont; i++) {

                cadena[i] = new CCCadenaMulti();

                String nombre = this.persona.getTitulacion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();

                String idioma = this.persona.getTitulacion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();

                cadena[i].setCCCadenaMulti(nombre, idioma);

            }

            return cadena;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Este método recibe una cadena con una titulación y un idioma y borra la
     * titulación en caso de que exista.
     *
     * @param _titulacion El nombre y el idioma a borrar de la persona.
     */
    public void removeTitulacion(CCCadenaMulti _titulacion) throws Exception {

        try {

            // This throws if no titulación is stored, and the exception is rethrown.
            int cont = this.persona.getTitulacion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            for (int i = 0; i < cont; i++) {

                CCCadenaMulti _cadena = new CCCadenaMulti();

                _cadena.setCadenaMulti(this.persona.getTitulacion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));

                // The titulación is matched on both name and language, and only the first match is
                // removed.
                if ((_cadena.getNombre().equals(_titulacion.getNombre())) && (_cadena.getIdioma().equals(_titulacion.getIdioma()))) {
                    this.persona.getTitulacion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);

                    // Si es la última Replace Con Nulo
                    if (this.persona.getTitulacion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                        // Returning to null keeps getTitulacion in line with the "nothing stored
                        // means null" rule.
                        this.persona.setTitulacion(null);
                    }

                    break;
                }

            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Este método recibe un rol y lo guarda en la persona.
     *
     * @param _rol El rol a guardar.
     */
    public void addRol(CCRol _rol) throws Exception {

        try {

            // The Roles container is created lazily on the first role. Duplicate roles are
            // appended without any check.
            if (this.persona.getRoles() == null) {
                this.persona.setRoles(new Roles());
            }

            this.persona.getRoles().getRol().add(_rol.getRol());

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Este método recibe un array de roles y lo guarda en la persona,
     * sustituyendo los roles anteriores.
     *
     * @param _roles Los roles a guardar.
     */
    public void setRoles(CCRol[] _roles) throws Exception {

        try {

            if (this.persona.getRoles() != null) {
                this.persona.getRoles().getRol().clear();
            }

            // A fresh Roles replaces the old one, so an empty array leaves empty roles rather than
            // null. A null array throws after the old roles have already been discarded.
            this.persona.setRoles(new Roles());

            for (int i = 0; i < _roles.length; i++) {
                this.addRol(_roles[i]);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Este método devuelve un array con los roles almacenados.
     *
     * @return Devuelve un array con los roles guardados.
     */
    public CCRol[] getRoles() throws Exception {

        try {

            if (this.persona.getRoles() == null) {
                return null;
            }

            // The array length and order follow the stored roles. Each element wraps the stored
            // rol.
            CCRol[] roles = new CCRol[this.persona.getRoles().getRol().count()];

            for (int i = 0; i < this.persona.getRoles().getRol().count(); i++) {

                CCRol rol = new CCRol();

                rol.setRol(this.persona.getRoles().getRol().getItem(i));

                roles[i] = rol;

            }

            return roles;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Este método recibe un índice y devuelve un rol almacenado en el índice
     * pasado.
     *
     * @param idx El índice del rol en la persona.
     * @return Devuelve el rol almacenado en ese índice.
     */
    public CCRol getRol(int idx) throws Exception {

        try {

            // A missing Roles container gives null, while an index outside the range throws.
            if (this.persona.getRoles() == null) {
                return null;
            }

            CCRol rol = new CCRol();

            rol.setRol(this.persona.getRoles().getRol().getItem(idx));

            return rol;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Este método recibe un rol y lo borra de la persona en caso de que exista.
     *
     * @param _rol Rol a borrar de la persona.
     */
    public void removeRol(CCRol _rol) throws Exception {

        try {

            // This throws if no roles are stored, and the exception is rethrown.
            int cont = this.persona.getRoles().getRol().count();

            for (int i = 0; i < cont; i++) {

                CCRol rol = new CCRol();

                rol.setRol(this.persona.getRoles().getRol().getItem(i));

                // Si coinciden el cargo y las tareas del rol actual (la misma lista de tareas, o
                // ninguna en los dos)
                if (rol.getCargo().equals(_rol.getCargo()) && java.util.Objects.equals(rol.getRol().getTareas(), _rol.getRol().getTareas())) {
                    this.persona.getRoles().getRol().remove(i);

                    // Si es el último Rol Replace Con Nulo
                    if (this.persona.getRoles().getRol().count() == 0) {
                        // Going back to null after the last removal keeps getRoles returning null
                        // for "no roles".
                        this.persona.setRoles(null);
                    }

                    break;

                }

            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

}
