package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ComposicionVarianteCH;
import FIDELib.IdentificadorType;
import FIDELib.LocalizacionVarianteCH;
import FIDELib.LocalizacionVarianteCH_Situacion;
import FIDELib.MaterialType;
import FIDELib.RecintoColindanteCH;
import FIDELib.RecintoColindanteCH_SituacionRespectoForjado;
import FIDELib.RecintosColindantesCH;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;
import FIDELib.VarianteCH;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.math.BigInteger;

public class CCVarianteCH {

    private VarianteCH varianteCH;

    public CCVarianteCH() {
        this.varianteCH = new VarianteCH();
    }

    //constructor
    /**
     *
     * @param ident
     * @param situacion
     * @param zonaRuido
     * @param recintosColindante
     * @param codSolCons
     */
    public CCVarianteCH(String ident, String situacion, long zonaRuido,
            CCRecintoColindanteCH[] recintosColindante, String codSolCons) throws Exception {

        // The first error in a setter, such as an unknown situacion, is passed on to the caller.
        try {
            this.varianteCH = new VarianteCH();
            this.addIdentificador(ident);
            this.setSituacion(situacion);
            this.setZonaRuido(zonaRuido);
            if (recintosColindante != null) {
                // A null array leaves the recintos untouched instead of reaching the loop in
                // setRecintoColindanteCH.
                this.setRecintoColindanteCH(recintosColindante);
            }
            // Setting the code always creates a composicion, even for a null code, and that null
            // code then fails error().
            this.setCodigoSolucionConstructiva(codSolCons);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Unlike the other constructor, this one sets a material instead of a solution code, so its
     * composicion has no code and error() accepts it only while the material id is valid.
     */
    public CCVarianteCH(String ident, String situacion, int zonaRuido,
            CCRecintoColindanteCH[] recintosColindante, CCMaterial material) throws Exception {

        try {
            this.varianteCH = new VarianteCH();
            addIdentificador(ident);
            setSituacion(situacion);
            setZonaRuido(zonaRuido);
            if (recintosColindante != null) {
                setRecintoColindanteCH(recintosColindante);
            }
            // A null material still creates the composicion and marks the material id invalid.
            setMaterial(material);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }
    //get y set

    protected VarianteCH getVarianteCH() {
        return varianteCH;
    }

    protected void setVarianteCH(VarianteCH varianteCH) {
        this.varianteCH = varianteCH;
    }

    //identificador
    /**
     * Permite añadir un elemento identificativo al listado existente (en caso
     * de que exista) Requerido por la base de datos
     *
     * @param valor Cadena de texto con identificador
     */
    public void addIdentificador(String valor) {

        try {
            //si no hay ningun identificador lo creo
            if (this.varianteCH.getIdentificador() == null) {
                this.varianteCH.setIdentificador(new IdentificadorType());
            }
            //creo el nuevo object con el nuevo item
            ValorB nuevoValor = new ValorB();

            // Every added identifier is typed Otro whatever its origin; the tipo passed in a
            // CCIdentificador is not carried over.
            nuevoValor.setTipo(ValorB_Tipo.Otro);
            nuevoValor.setText(valor);

            this.varianteCH.getIdentificador().getValor().add(nuevoValor);

        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Permite definir un listado de identificadores universales Borra cualquier
     * listado de identificadores anteriormente insertado Requerido por la base
     * de datos
     *
     * @param identificadores listado de objetos con identificadores
     */
    public void setIdentificador(CCIdentificador[] identificadores) {
        //elimino los identificadores existentes

        if (this.varianteCH.getIdentificador() != null) {
            // Existing values are cleared before the new ones are added, so this replaces the list
            // rather than appending to it.
            this.varianteCH.getIdentificador().getValor().clear();
        }

        try {
            //si no hay ningun identificador lo creo
            if (this.varianteCH.getIdentificador() == null) {
                this.varianteCH.setIdentificador(new IdentificadorType());
            }

            //añado los nuevos identificadores
            for (int i = 0; i < identificadores.length; i++) {
                // A null array, or a null element in it, throws here; it is not caught, because
                // only LtException is handled.
                this.addIdentificador(identificadores[i].getValor());
            }

        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Permite extraer un listado de identificadores universales
     *
     * @return listado de objetos con identificadores existentes
     * @throws java.lang.Exception
     */
    public CCIdentificador[] getIdentificador() throws Exception {

        try {
            //si no hay identificadores devuelvo nulo
            if (this.varianteCH.getIdentificador() == null) {
                return null;
            }

            //obtengo el numero de identificadores
            int cont = this.varianteCH.getIdentificador().getValor().count();
            //creo el array con el tamaño
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            //recorro y añado el valor de cada item y el tipo del mismo
            for (int i = 0; i < cont; i++) {

                identificadores[i] = new CCIdentificador();

                //añado el valor de cada identificador
                identificadores[i].setValor(this.varianteCH.getIdentificador().getValor().getItem(i).getText());

                // The tipo is copied only when the stored value marks it valid, so entries without
                // one keep the CCIdentificador default.
                if (this.varianteCH.getIdentificador().getValor().getItem(i).isValidTipo()) {
                    identificadores[i].setTipo(this.varianteCH.getIdentificador().getValor().getItem(i).getTipo().toString());
                }
            }

            return identificadores;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Permite eliminar un identificador universal del listado
     *
     * @param identificador
     * @throws java.lang.Exception
     */
    public void removeIdentificador(CCIdentificador identificador) throws Exception {
        try {

            //obtengo el numero de identificadores
            int cont = this.varianteCH.getIdentificador().getValor().count();
            //recorro los items buscando el que hay que borrar
            for (int i = 0; i < cont; i++) {

                //marco el item a borrar
                if (identificador.getValor().equals(this.varianteCH.getIdentificador().getValor().getItem(i).getText())) {
                    //borro item
                    this.varianteCH.getIdentificador().getValor().remove(i);
                    //si no quedan identificadores me cargo el objeto
                    if (this.varianteCH.getIdentificador().getValor().count() == 0) {
                        // An emptied container is dropped so getIdentificador returns null again
                        // and error() treats the variant as having no identifier.
                        this.varianteCH.setIdentificador(null);
                    }

                    break;
                }

            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //recinto colindante
    /**
     * Permite añadir un recinto colindante al listado existente (en caso de que
     * exista)
     *
     * @param recinto objeto de recinto para añadir como colindante
     * @param situacionRespectoForjado situacion del recinto colindante
     * respecto al forjado
     */
    public void addRecintoColindanteCH(CCRecinto recinto, String situacionRespectoForjado) {

        try {

            if (this.varianteCH.getLocalizacionVarianteCH() == null) {
                this.varianteCH.setLocalizacionVarianteCH(new LocalizacionVarianteCH());
            }

            if (this.varianteCH.getLocalizacionVarianteCH().getRecintosColindantesCH() == null) {
                this.varianteCH.getLocalizacionVarianteCH().setRecintosColindantesCH(new RecintosColindantesCH());
            }

            //creo el nuevo recinto colindante
            RecintoColindanteCH recintoColindante = new RecintoColindanteCH();

            //añado id
            recintoColindante.setIdRecintoColindante(recinto.getRecinto().getId());

            //añado valores
            try {
                // An unknown situacion string is rethrown here and caught below, so the recinto is
                // not added and the caller gets no exception.
                recintoColindante.setSituacionRespectoForjado(RecintoColindanteCH_SituacionRespectoForjado.fromString(situacionRespectoForjado));
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }
            //añado el recinto colindante al listado
            this.varianteCH.getLocalizacionVarianteCH().getRecintosColindantesCH().getRecintoColindanteCH().add(recintoColindante);

        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Añade un recinto colindante al listado Requiere un id de recinto
     * introducido en la base de datos Requerido por la base de datos
     *
     * @param idRecinto id del recinto existente en la base de datos
     * @param situacionRespectoForjado situacion respecto al forjado
     */
    public void addRecintoColindanteCH(String idRecinto,
            String situacionRespectoForjado) {
        try {

            if (this.varianteCH.getLocalizacionVarianteCH() == null) {
                this.varianteCH.setLocalizacionVarianteCH(new LocalizacionVarianteCH());
            }

            if (this.varianteCH.getLocalizacionVarianteCH().getRecintosColindantesCH() == null) {
                this.varianteCH.getLocalizacionVarianteCH().setRecintosColindantesCH(new RecintosColindantesCH());
            }

            //creo el nuevo recinto colindante
            RecintoColindanteCH recintoColindante = new RecintoColindanteCH();

            //añado id
            recintoColindante.setIdRecintoColindante(idRecinto);

            //añado valores
            try {
                recintoColindante.setSituacionRespectoForjado(RecintoColindanteCH_SituacionRespectoForjado.fromString(situacionRespectoForjado));
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }
            //añado el recinto colindante al listado
            this.varianteCH.getLocalizacionVarianteCH().getRecintosColindantesCH().getRecintoColindanteCH().add(recintoColindante);

        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Inserta un listado de recintos colindantes eliminando los anteriormente
     * existentes Requiere un id/s de recinto introducido en la base de datos
     * Requerido por la base de datos
     *
     * @param recintos listado de objetos de recintos
     * @throws java.lang.Exception
     */
    public void setRecintoColindanteCH(CCRecintoColindanteCH[] recintos) throws Exception {
        //elimino los recintos existentes

        if (this.varianteCH.getLocalizacionVarianteCH() != null
                && this.varianteCH.getLocalizacionVarianteCH().getRecintosColindantesCH() != null) {
            // Clearing happens before the try, so the previous list is gone even if adding the new
            // entries then fails partway.
            this.varianteCH.getLocalizacionVarianteCH().getRecintosColindantesCH().getRecintoColindanteCH().clear();
        }

        try {

            if (this.varianteCH.getLocalizacionVarianteCH() == null) {
                this.varianteCH.setLocalizacionVarianteCH(new LocalizacionVarianteCH());
            }

            if (this.varianteCH.getLocalizacionVarianteCH().getRecintosColindantesCH() == null) {
                this.varianteCH.getLocalizacionVarianteCH().setRecintosColindantesCH(new RecintosColindantesCH());
            }

            //añado los nuevos recintos
            for (int i = 0; i < recintos.length; i++) {

                // Each entry goes through the overload taking a CCRecinto, whose errors are
                // printed rather than thrown, so a bad situacion string only skips that entry and
                // the rest are still added.
                this.addRecintoColindanteCH(recintos[i].getRecintoColindante(), recintos[i].getSituacionRespectoForjado());

            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Inserta una lista de recintos colindantes borrando las anteriores si las
     * hubiera Permite una o varias entradas Requiere un id/s de recinto
     * introducido en la base de datos Requerido por la base de datos
     *
     * @param idRecinto array con varios id de recintos colindantes
     * @param situacion situacion de los recintos respecto al forjado
     */
    public void setRecintoColindanteCH(String[] idRecinto, String[] situacion) {
        //elimino los recintos existentes

        if (this.varianteCH.getLocalizacionVarianteCH() != null
                && this.varianteCH.getLocalizacionVarianteCH().getRecintosColindantesCH() != null) {
            this.varianteCH.getLocalizacionVarianteCH().getRecintosColindantesCH().getRecintoColindanteCH().clear();
        }

        try {

            if (this.varianteCH.getLocalizacionVarianteCH() == null) {
                this.varianteCH.setLocalizacionVarianteCH(new LocalizacionVarianteCH());
            }
            //si no se inserta ninguno borro todos los posibles
            if (idRecinto != null) {

                //si no hay colindantes genero el objeto
                if (this.varianteCH.getLocalizacionVarianteCH().getRecintosColindantesCH() == null) {
                    this.varianteCH.getLocalizacionVarianteCH().setRecintosColindantesCH(new RecintosColindantesCH());
                }
                //añado los nuevos recintos
                for (int i = 0; i < idRecinto.length; i++) {

                    // The situacion array is indexed in step with idRecinto, so it needs at least
                    // as many entries as idRecinto; a shorter array throws out of this loop after
                    // the earlier entries were already added.
                    this.addRecintoColindanteCH(idRecinto[i], situacion[i]);

                }
            } else {
                // A null id array leaves no colindantes container at all, unlike an empty array,
                // which leaves an empty container after the clear above.
                this.varianteCH.getLocalizacionVarianteCH().setRecintosColindantesCH(null);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Permite obtener un listado de los recintos colindantes actualmente
     * definidos
     *
     * @return listado de objetos de recintos colindantes
     * @throws java.lang.Exception
     */
    public CCRecintoColindanteCH[] getRecintosColindantesCH() throws Exception {
        try {
            //si no existe localizacion
            if (this.varianteCH.getLocalizacionVarianteCH() == null) {
                return null;
            }

            //si no existe recinto colindante
            if (this.varianteCH.getLocalizacionVarianteCH().getRecintosColindantesCH() == null) {
                return null;
            }

            //obtengo el numero de recintos colindantes
            int cont = this.varianteCH.getLocalizacionVarianteCH().getRecintosColindantesCH().getRecintoColindanteCH().count();
            //creo el array con el tamaño
            CCRecintoColindanteCH[] recintoColindante = new CCRecintoColindanteCH[cont];

            for (int i = 0; i < cont; i++) {

                recintoColindante[i] = new CCRecintoColindanteCH();
                //añado el objeto recinto
                recintoColindante[i].setRecintoColindanteCH(this.varianteCH.getLocalizacionVarianteCH().getRecintosColindantesCH().getRecintoColindanteCH().getItem(i));

            }
            return recintoColindante;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Permite borrar un recinto colindante existente Ambos campos obligatorios
     * Requerido por la base de datos
     *
     * @param recintos objeto de recinto para eliminar del listado
     * @throws java.lang.Exception
     */
    public void removeRecintoColindanteCH(CCRecintoColindanteCH recintos) throws Exception {
        try {

            //si no existe localizacion
            if (this.varianteCH.getLocalizacionVarianteCH() == null) {
                return;
            }

            //si no existe rcolindante
            if (this.varianteCH.getLocalizacionVarianteCH().getRecintosColindantesCH() == null) {
                return;
            }

            //obtengo el numero de recintos colindantes
            int cont = this.varianteCH.getLocalizacionVarianteCH().getRecintosColindantesCH().getRecintoColindanteCH().count();

            //recorro los items buscando el que hay que borrar
            for (int i = 0; i < cont; i++) {
                //id colindantes
                String idRecintoColindante = this.varianteCH.getLocalizacionVarianteCH().getRecintosColindantesCH().getRecintoColindanteCH().getItem(i).getIdRecintoColindante();
                //situacion
                String situacion = this.varianteCH.getLocalizacionVarianteCH().getRecintosColindantesCH().getRecintoColindanteCH().getItem(i).getSituacionRespectoForjado().toString();

                //marco el item a borrar
                if (idRecintoColindante.equals(recintos.getRecintoColindante().getID())
                        && situacion.equals(recintos.getSituacionRespectoForjado())) {
                    //borro item
                    this.varianteCH.getLocalizacionVarianteCH().getRecintosColindantesCH().getRecintoColindanteCH().remove(i);
                    //si no quedan recintos colindantes me cargo el objeto
                    if (this.varianteCH.getLocalizacionVarianteCH().getRecintosColindantesCH().getRecintoColindanteCH().count() == 0) {
                        // As with identifiers, an emptied list drops its container, so
                        // getRecintosColindantesCH returns null rather than an empty array.
                        this.varianteCH.getLocalizacionVarianteCH().setRecintosColindantesCH(null);
                    }

                    break;
                }

            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //solucion constructiva y material
    /**
     * Permite definir el código identificativo de la solución constructiva
     * Requerido por la base de datos (solo en caso de no añadir material)
     *
     * @param codigo
     */
    public void setCodigoSolucionConstructiva(String codigo) {

        try {

            //si no hay composiciones la genero
            if (this.varianteCH.getComposicionVarianteCH() == null) {
                this.varianteCH.setComposicionVarianteCH(new ComposicionVarianteCH());
            }

            this.varianteCH.getComposicionVarianteCH().setCodigoSolucionConstructiva(codigo);
        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Obtiene el código identificativo de la solución constructiva utilizada
     * para definir la variante constructiva
     *
     * @return
     * @throws java.lang.Exception
     */
    public String getCodigoSolucionConstructiva() throws Exception {

        try {

            //si no hay composiciones devuelvo nulo
            if (this.varianteCH.getComposicionVarianteCH() == null) {
                return null;
            }
            //si no tengo el código de la solución  devuelvo nulo
            if (this.varianteCH.getComposicionVarianteCH().getCodigoSolucionConstructiva() == null) {
                return null;
            }

            return this.varianteCH.getComposicionVarianteCH().getCodigoSolucionConstructiva();

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Permite definir un material existente para definir la variante
     * constructiva Requerido por la base de datos (solo en caso de no añadir
     * codigo identificativo)
     *
     * @param material objeto con los datos necesarios
     */
    public void setMaterial(CCMaterial material) {

        try {

            //si no hay composiciones la genero
            if (this.varianteCH.getComposicionVarianteCH() == null) {
                this.varianteCH.setComposicionVarianteCH(new ComposicionVarianteCH());
            }
            //si me llega material
            if (material != null) {

                this.varianteCH.getComposicionVarianteCH().setIdMaterial(material.getMaterial().getId());

            } else //si no borro el existente
            {
                // Passing null marks the material id as invalid rather than storing a null id, so
                // getMaterial then returns null.
                this.varianteCH.getComposicionVarianteCH().setValidIdMaterial(false);
            }

        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Permite obtener un material utilizado en las composiciones de la variante
     * constructiva
     *
     * @return objeto con los datos del material
     * @throws java.lang.Exception
     */
    public CCMaterial getMaterial() throws Exception {

        try {

            //si no hay composiciones devuelvo nulo
            if (this.varianteCH.getComposicionVarianteCH() == null) {
                return null;
            }
            //si no tengo material en la composicion devuelvo nulo
            if (!this.varianteCH.getComposicionVarianteCH().isValidIdMaterial()) {
                return null;
            }
            //creo el nuevo material 
            CCMaterial material = new CCMaterial();
            //busco el material por su id
            MaterialType mat = CCFicheroFide.buscaMaterialId(this.varianteCH.getComposicionVarianteCH().getIdMaterial());
            //añado los datos al material
            material.setMaterial(mat);
            //devuelvo el material construido
            return material;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //situacion
    public void setSituacion(String situacion) throws Exception {
        //si no hay localizacion en la variante
        if (this.varianteCH.getLocalizacionVarianteCH() == null) {
            this.varianteCH.setLocalizacionVarianteCH(new LocalizacionVarianteCH());
        }
        try {
            // fromString rejects text that is not one of the enum values; the failure is rethrown
            // with only its message.
            this.varianteCH.getLocalizacionVarianteCH().setSituacion(LocalizacionVarianteCH_Situacion.fromString(situacion));
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public String getSituacion() throws Exception {
        try {
            //si no hay elemento devuelvo nulo
            if (this.varianteCH.getLocalizacionVarianteCH() == null) {
                return null;
            }
            //si no tengo situacion devuelvo nulo
            if (this.varianteCH.getLocalizacionVarianteCH().getSituacion() == null) {
                return null;
            }

            return this.varianteCH.getLocalizacionVarianteCH().getSituacion().toString();

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //zona de ruido
    public void setZonaRuido(long zonaRuido) {

        try {
            //Si no tengo localizacion para la variante la genero
            if (this.varianteCH.getLocalizacionVarianteCH() == null) {
                this.varianteCH.setLocalizacionVarianteCH(new LocalizacionVarianteCH());
            }
            //convierto el long a BigInteger
            BigInteger enteroGrande = new BigInteger(zonaRuido + "");
            this.varianteCH.getLocalizacionVarianteCH().setZonaRuido(enteroGrande);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public int getZonaRuido() throws Exception {
        try {

            //si no hay elemento devuelvo 0
            if (this.varianteCH.getLocalizacionVarianteCH() == null) {
                // Zero is returned both when nothing is set and when the value is invalid, so a
                // stored zone of 0 cannot be told apart from an absent one.
                return 0;
            }
            //si tengo el elemento invalido devuelvo 0
            if (!this.varianteCH.getLocalizacionVarianteCH().isValidZonaRuido()) {
                return 0;
            }
            // The stored BigInteger is narrowed to int; values outside the int range wrap
            // silently.
            return this.varianteCH.getLocalizacionVarianteCH().getZonaRuido().intValue();

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void error() throws Exception {

        //valido que se introduzca identificador
        if (this.varianteCH.getIdentificador() == null
                || this.varianteCH.getIdentificador().getValor().count() == 0) {
            // Passes only when at least one identifier value exists; setIdentificador with an
            // empty array leaves an empty container, which this check still rejects.
            throw new Exception("El campo identificador es obligatorio");
        }

        //valido localizacion para variante
        if (this.varianteCH.getLocalizacionVarianteCH() == null) {
            // Any earlier setSituacion, setZonaRuido or recinto call creates the localizacion
            // container, so this check only proves the container exists, not that a situacion was
            // set.
            throw new Exception("El campo situacion es obligatorio");
        }

        //si existe la composicion valido el codigo de solucion
        if (this.varianteCH.getComposicionVarianteCH() != null) {
            if (this.varianteCH.getComposicionVarianteCH().getCodigoSolucionConstructiva() == null
                    && !this.varianteCH.getComposicionVarianteCH().isValidIdMaterial()) {
                throw new Exception("El campo codigo solucion es obligatorio");
            }
        }

    }
}
