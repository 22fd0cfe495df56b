package es.org.lanvizo.aplicacion.cCfide;
import FIDELib.ColeccionCertificados;
import FIDELib.ElementoConstructivoBarandilla;
import FIDELib.ElementoConstructivoPuerta;
import FIDELib.ElementoConstructivoTipoBarandilla;
import FIDELib.ElementoConstructivoTipoPuerta;
import FIDELib.ElementoConstructivoTipoTramoEscalera;
import FIDELib.ElementoConstructivoTipoVentana;
import FIDELib.ElementoConstructivoVentana;
import FIDELib.EquipoType;
import FIDELib.FicheroFIDE;
import FIDELib.Prestacion;
import FIDELib.Recinto;
import FIDELib.Zona;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Wraps a single FicheroFIDE held in a static field, so every instance and every static helper
 * here reads and edits the same file; setting it through any instance replaces it for all of them.
 */
public class CCFicheroFide{


    /**
     * Shared by all instances; most methods dereference it directly, so it must be set through
     * setFicheroFIDE before any of them is called.
     */
    private static FicheroFIDE fichero;

//<editor-fold defaultstate="collapsed" desc="Equipos">

    /**
     * Elimina equipo indicado
     *
     * @param elemento
     * @throws Exception
     */
    public void removeEquipo(CCEquipo elemento)throws Exception{
        try{
            if(fichero.getColeccionEquipos() != null){
                // se eliminan los tipos de equipo que no usa ningun equipo
                int cont = fichero.getColeccionTiposEquipos().getEquipoTipo().count();
                int contEquipo;
                boolean permitirEliminar;
                // First pass: every equipment type that no equipment references by getIdEquipoTipo
                // is dropped from the type collection, before the requested equipment is looked
                // for.
                for(int i=0;i<cont;i++){
                    permitirEliminar = true;
                    // The equipment count is read again for each type, since equipment entries are
                    // never removed during this pass.
                    contEquipo = fichero.getColeccionEquipos().getEquipo().count();
                    for(int j=0;j<contEquipo;j++){
                        // Entries that come back null are skipped rather than treated as a
                        // reference to the type.
                        if(fichero.getColeccionEquipos().getEquipo().getItem(j)!=null){
                            if(fichero.getColeccionEquipos().getEquipo().getItem(j).getIdEquipoTipo()
                                    .equals(fichero.getColeccionTiposEquipos().getEquipoTipo().getItem(i).getId())){
                                permitirEliminar = false;
                            }
                        }
                    }
                    if(permitirEliminar){
                        // Removing at index i shifts the following types down by one, so i is
                        // stepped back and the bound shrunk to look at the same index again, which
                        // now holds the next type.
                        fichero.getColeccionTiposEquipos().getEquipoTipo().remove(i);
                        i--;
                        cont--;
                    }
                }
            }
            int cont = fichero.getColeccionEquipos().getEquipo().count();
            for(int i=0;i<cont;i++){
                if(fichero.getColeccionEquipos().getEquipo().getItem(i)!=null){
                    EquipoType equipo = fichero.getColeccionEquipos().getEquipo().getItem(i);
                    String id = equipo.getId();
                    // Only the first equipment whose id matches is removed; the method returns
                    // right after handling it.
                    if(id.equals(elemento.getID())){
                        fichero.getColeccionEquipos().getEquipo().remove(i);
                        // The removed equipment's type is kept only while some remaining equipment
                        // still points to it.
                        boolean permitirEliminar = true;
                        String idTipo = equipo.getIdEquipoTipo();
                        for(int j=0;j<fichero.getColeccionEquipos().getEquipo().count();j++){
                            if(fichero.getColeccionEquipos().getEquipo().getItem(j)!=null){
                                if(fichero.getColeccionEquipos().getEquipo().getItem(j).getIdEquipoTipo().equals(idTipo)){
                                    permitirEliminar = false;
                                }
                            }
                        }
                        if(permitirEliminar){
                            for(int j=0;j<fichero.getColeccionEquipos().getEquipo().count();j++){
                                if(fichero.getColeccionEquipos().getEquipo().getItem(j)!=null){
                                    if(fichero.getColeccionEquipos().getEquipo().getItem(j)!=null){
                                        if(fichero.getColeccionEquipos().getEquipo().getItem(j).getId().equals(idTipo)){
                                            fichero.getColeccionEquipos().getEquipo().remove(j);
                                        }
                                    }
                                }
                            }
                        }
                        // When the last equipment goes, both the equipment and the type
                        // collections are set to null rather than left empty, so later readers
                        // must expect null.
                        if(fichero.getColeccionEquipos().getEquipo().count() == 0){
                            fichero.setColeccionEquipos(null);
                            fichero.setColeccionTiposEquipos(null);
                        }
                        return;
                    }
                }
            }
        }catch(Exception ex){
            // Any failure is rethrown as a plain Exception carrying only the message, so the
            // original type and stack trace are lost to callers.
            throw new Exception(ex.getMessage());
        }
    }


//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="Certificado">

    /**
     * Añade el certificado pasado por parametro.
     * @param certificado CCCertificado.
     * @throws Exception.
     */
    public void addCertificado(CCCertificado certificado)throws Exception{
        // The certificate collection is created lazily on the first add, because removeCertificado
        // sets it to null when it becomes empty.
        if(fichero.getColeccionCertificados()==null){
            fichero.setColeccionCertificados(new ColeccionCertificados());
        }
        fichero.getColeccionCertificados().getCertificado().add(certificado.getCertificado());

    }

    /**
     * Devuelve todos los certificados del fichero FIDE.
     * 
     * @return CCCertificado[].
     * @throws Exception.
     */
    public CCCertificado[] getCertificados()throws Exception{
        try{
            // Returns null, not an empty array, when the file has no certificate collection.
            if(fichero.getColeccionCertificados() == null) return null;
            int cont = fichero.getColeccionCertificados().getCertificado().count();
            CCCertificado [] certificados = new CCCertificado[cont];
            for(int i=0 ; i<cont ; i++){
                // Each wrapper is built around the certificate held in the file, so changes made
                // through it apply to that file entry.
                certificados[i] = new CCCertificado();
                certificados[i].setCertificado(fichero.getColeccionCertificados().getCertificado().getItem(i));
            }
            return certificados;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Elimina el certificado indicado.
     *
     * @param certificado
     * @throws Exception
     */
    public void removeCertificado(CCCertificado certificado)throws Exception{
        // Expects the certificate collection to exist; with none present this call fails instead
        // of doing nothing.
        int cont = fichero.getColeccionCertificados().getCertificado().count();
        String id;
        for(int i=0;i<cont;i++){
            id = fichero.getColeccionCertificados().getCertificado().getItem(i).getId();
            // Stops at the first certificate with a matching id; a duplicate id would stay in the
            // file.
            if(id.equals(certificado.getID())){
                fichero.getColeccionCertificados().getCertificado().remove(i);
                // An emptied collection is set to null so the file does not hold an empty
                // certificate list.
                if(fichero.getColeccionCertificados().getCertificado().count() == 0){
                    fichero.setColeccionCertificados(null);
                }
                return;
            }
        }
    }


//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="getFicheroFIDE">

    protected void setFicheroFIDE(FicheroFIDE fich){
        fichero = fich;
    }

    protected static FicheroFIDE getFicheroFIDE(){
        return fichero;
    }

    /**
     * Gives the current file as a DOM Document by writing it to a temporary XML file and parsing
     * it back.
     */
    protected static org.w3c.dom.Document changeDocXML()throws Exception{
        DocumentBuilder dBuilder;
        DocumentBuilderFactory dbFactory;
        try{
            dbFactory = DocumentBuilderFactory.newInstance();
            // External general and parameter entities are turned off on the parser before the
            // builder is made, so the features apply to the builder used below.
            dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dBuilder = dbFactory.newDocumentBuilder();
           
          File temporal;
          // A fresh temporary file named with the prefix "fide" and suffix ".xml" is created on
          // each call.
          temporal = File.createTempFile ("fide", ".xml");
          fichero.toXmlFile(temporal.getAbsolutePath());
          
          org.w3c.dom.Document doc = dBuilder.parse(temporal);
          return doc;

        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="Organización Espacial">   

    /**
     * Devuelve un array con todos los sitios de FIDE.
     * @return CCSitio[].
     * @throws Exception.
     */
    public static CCSitio[] getSitios()throws Exception{
        try{
            // Assumes the file has a building descriptor with a spatial organisation; if not, the
            // failure is rethrown as a plain Exception.
            int cont = fichero.getDescriptorEdificacion().getOrganizacionEspacial().getSitio().count();
            CCSitio[] sitios = new CCSitio[cont];
            for(int i=0 ; i<cont ; i++){
                sitios[i] = new CCSitio();
                sitios[i].setSitio(fichero.getDescriptorEdificacion().getOrganizacionEspacial().getSitio().getItem(i));
            }
            return sitios;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve un array con todos los edificios de FIDE.
     * @return CCEdificio[].
     */
    static CCEdificio[] getEdificios(){
        try{
            CCSitio[] sitios = getSitios();
            List<CCEdificio> listaEdif = new ArrayList<>();
            CCEdificio[] auxEdif;
            for(int i=0;i<sitios.length;i++){
                auxEdif = sitios[i].getEdificios();
                if(auxEdif != null){
                    for(int j=0;j<auxEdif.length;j++){
                        listaEdif.add(auxEdif[j]);
                        getEdificiosEdificio(auxEdif[j], listaEdif);
                    }
                }
            }
            // Returns null, not an empty array, when no building is found, and also when any step
            // fails.
            if(listaEdif.size() == 0) return null;
            CCEdificio[] array = listaEdif.toArray(new CCEdificio[0]);

            return array;
        }catch(Exception ex){
            ex.printStackTrace();
            return null;
        }
    }
    /**
     * Adds every building nested under the given one to the list, each one followed by its own
     * nested buildings.
     */
    private static void getEdificiosEdificio(CCEdificio _edificio,List<CCEdificio> lista)throws Exception{
        try{
            CCEdificio []auxEdif = _edificio.getEdificios();
            if(auxEdif != null){
                for(int i=0;i<auxEdif.length;i++){
                    lista.add(auxEdif[i]);
                    getEdificiosEdificio(auxEdif[i], lista);
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve el recinto cuyo id es el pasado por parametro.
     * @param id String.
     * @return Recinto.
     */
    static Recinto buscaRecintoId(String id){
        try{
            CCRecinto[] recintos = getRecintos();
            // getRecintos fails when no space exists, and that failure lands in the catch blocks
            // below, which give null.
            for(int i=0;i<recintos.length;i++){
                if(recintos[i].getRecinto().getId().equals(id)){
                    return recintos[i].getRecinto();
                }
            }
            return null;
        }catch(LtException ex){
            ex.printStackTrace();
            return null;
        }catch(Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Devuelve un array con todos los recintos del fichero FIDE.
     * @return CCRecinto[].
     * @throws Exception.
     */
    static CCRecinto[] getRecintos()throws Exception{
        try{
            CCEdificio[] edificios = getEdificios();
            List<CCRecinto> listaRec = new ArrayList<>();
            CCRecinto[] auxRecintos;
            // getEdificios can return null; that failure is rethrown as a plain Exception.
            for(int i=0;i<edificios.length;i++){
                auxRecintos = edificios[i].getRecintos();
                if(auxRecintos != null){
                    for(int j=0;j<auxRecintos.length;j++){
                        listaRec.add(auxRecintos[j]);
                        getRecintosRecinto(auxRecintos[j], listaRec);
                    }
                }
            }
            // Returns null, not an empty array, when no space is found.
            if(listaRec.size() == 0) return null;
            CCRecinto []array = listaRec.toArray(new CCRecinto[0]);

            return array;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Adds every space nested under the given one to the list, each one followed by its own nested
     * spaces.
     */
    private static void getRecintosRecinto(CCRecinto _recinto,List<CCRecinto> lista)throws Exception{
        try{
            CCRecinto []auxRec = _recinto.getRecintos();
            if(auxRec != null){
                for(int i=0;i<auxRec.length;i++){
                    lista.add(auxRec[i]);
                    getRecintosRecinto(auxRec[i], lista);
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

//</editor-fold> 

//<editor-fold defaultstate="collapsed" desc="OrganizaciónFuncional">
    /**
     * Devuelve la zona cuyo id es el pasado por parametro.
     * @param id String.
     * @return Zona.
     */
    static Zona buscaZonaId(String id)throws LtException{
        // Returns null when the file has no building descriptor or no zones by use.
        if(fichero.getDescriptorEdificacion() == null) return null;
        if(fichero.getDescriptorEdificacion().getZonasSegunUso() == null) return null;
        int cont = fichero.getDescriptorEdificacion().getZonasSegunUso().getZona().count();
        String idZona;
        Zona zona = null;
        // The loop does not stop at a match, so with duplicate ids the last matching zone is
        // returned.
        for(int i=0;i<cont;i++){
            idZona = fichero.getDescriptorEdificacion().getZonasSegunUso().getZona().getItem(i).getId();
            if(idZona.equals(id)){
                zona = fichero.getDescriptorEdificacion().getZonasSegunUso().getZona().getItem(i);
            }
        }
        return zona;
    }

    /**
     * Devuelve la prestacion cuyo id es el pasado por parametro.
     * @param id String.
     * @return Prestacion.
     */
    static Prestacion buscaPrestacionId(String id){
        // Checks the performance entries of every building in the flattened tree, nested buildings
        // included.
        CCEdificio[] edificios = getEdificios();
        if(edificios == null) return null;
        int cont = edificios.length;
        CCPrestacion[] prestaciones;
        Prestacion prestacion = null;
        // With duplicate ids the last matching performance entry wins, since the loop keeps going
        // after a match.
        for(int i=0;i<cont;i++){
            try {
                prestaciones = edificios[i].getPrestaciones();
                if(prestaciones != null){
                    for(int j=0;j<prestaciones.length;j++){
                        if(prestaciones[j].getID().equals(id)){
                            prestacion = prestaciones[j].getPrestacion();
                        }
                    }
                }
            } catch (Exception ex) {
                // A failure reading one building's entries is logged and that building is skipped,
                // so the search goes on with the rest.
                Logger.getLogger(CCFicheroFide.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return prestacion;
    }

//</editor-fold> 

//<editor-fold defaultstate="collapsed" desc="Elementos Constructivos">    

    static ElementoConstructivoTipoVentana buscaElementoConstructivoTipoVentana(String nombre){
        int cont = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
        int contNombres;
        for(int i=0;i<cont;i++){
            if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoVentana()!=null){
                // Expects each window type to have a name with at least one multi-string data
                // block; without it the call throws instead of returning null.
                contNombres = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoVentana().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for(int j=0;j<contNombres;j++){
                    if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoVentana().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(j).getText().equals(nombre)){
                        return fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoVentana();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the first window type whose id equals the given one, or null; a read error on one
     * entry is printed and the loop continues.
     */
    static ElementoConstructivoTipoVentana buscaElementoConstructivoTipoVentanaId(String id){
        int cont = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
        for(int i=0;i<cont;i++){
            try{
                if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoVentana()!=null){
                    if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoVentana().getId().equals(id)){
                        return fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoVentana();
                    }
                }
            }catch(LtException ex){
                ex.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns the first window element whose id matches, or null; the element collection must
     * exist.
     */
    static ElementoConstructivoVentana buscaElementoConstructivoVentanaId(String id){
        int cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
        for(int i=0;i<cont;i++){
            try {
                if(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoVentana()!=null){
                    if(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoVentana().getId().equals(id)){
                        return fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoVentana();
                    }
                }
            } catch (LtException ex) {
                 ex.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Same name match as the window type search, for door types: only the first multi-string data
     * block is compared.
     */
    static ElementoConstructivoTipoPuerta buscaElementoConstructivoTipoPuerta(String nombre){
        int cont = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
        int contNombres;
        for(int i=0;i<cont;i++){
            if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoPuerta()!=null){
                contNombres = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoPuerta().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for(int j=0;j<contNombres;j++){
                    if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoPuerta().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(j).getText().equals(nombre)){
                        return fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoPuerta();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the first door type with the given id, or null; read errors on an entry are printed
     * and skipped.
     */
    static ElementoConstructivoTipoPuerta buscaElementoConstructivoTipoPuertaId(String id){
        int cont = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
        for(int i=0;i<cont;i++){
            try{
                if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoPuerta()!=null){
                    if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoPuerta().getId().equals(id)){
                        return fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoPuerta();
                    }
                }
            }catch(LtException ex){
                ex.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns the first door element with the given id, or null; read errors on an entry are
     * printed and skipped.
     */
    static ElementoConstructivoPuerta buscaElementoConstructivoPuertaId(String id){
        int cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
        for(int i=0;i<cont;i++){
            try {
                if(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoPuerta()!=null){
                    if(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoPuerta().getId().equals(id)){
                        return fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoPuerta();
                    }
                }
            } catch (LtException ex) {
                 ex.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Same name match as the window type search, for railing types: only the first multi-string
     * data block is compared.
     */
    static ElementoConstructivoTipoBarandilla buscaElementoConstructivoTipoBarandilla(String nombre){
        int cont = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
        int contNombres;
        for(int i=0;i<cont;i++){
            if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoBarandilla()!=null){
                contNombres = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoBarandilla().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for(int j=0;j<contNombres;j++){
                    if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoBarandilla().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(j).getText().equals(nombre)){
                        return fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoBarandilla();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the first railing type with the given id, or null; read errors on an entry are
     * printed and skipped.
     */
    static ElementoConstructivoTipoBarandilla buscaElementoConstructivoTipoBarandillaId(String id){
        int cont = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
        for(int i=0;i<cont;i++){
            if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoBarandilla()!=null){
                try{
                    if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoBarandilla().getId().equals(id)){
                        return fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoBarandilla();
                    }
                }catch(LtException ex){
                    ex.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Returns the first railing element with the given id, or null; read errors on an entry are
     * printed and skipped.
     */
    static ElementoConstructivoBarandilla buscaElementoConstructivoBarandillaId(String id){
        int cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
        for(int i=0;i<cont;i++){
            if(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoBarandilla()!=null){
                try {
                    if(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoBarandilla().getId().equals(id)){
                        return fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoBarandilla();
                    }
                } catch (LtException ex) {
                     ex.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Same name match as the window type search, for stair flight types: only the first
     * multi-string data block is compared.
     */
    static ElementoConstructivoTipoTramoEscalera buscaElementoConstructivoTipoTramoEscalera(String nombre){
        int cont = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
        int contNombres;
        for(int i=0;i<cont;i++){
            if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoTramoEscalera()!=null){
                contNombres = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoTramoEscalera().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                for(int j=0;j<contNombres;j++){
                    if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoTramoEscalera().getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(j).getText().equals(nombre)){
                        return fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoTramoEscalera();
                    }
                }
            }
        }
        return null;
    }

   
//</editor-fold>

}
