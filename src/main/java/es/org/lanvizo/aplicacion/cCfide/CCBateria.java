/*
 * Models a battery as an ElementoConversorEnergia wrapped in a CCBateria, with methods to add,
 * replace, read and remove the data attached to it. Part of that data sits on the element itself:
 * spaces, names, identifiers, descriptions, output components, accessories and location. The rest
 * sits on an ElementoTipoBateria that the element points to through its type id: certificates,
 * property set, material, representation, heat sources, classifications, cold water circuit and
 * battery kind. The type is fetched from CCFicheroFide on every call, so setTipo has to run before
 * any of those type-level methods. Lists are created on the first add and set back to null when
 * their last entry is removed, so getters return null rather than an empty array in that case.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.CertificadoType;
import FIDELib.CircuitoAguaFria;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.Descripcion;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTipoBateria;
import FIDELib.ElementoTipoBateria_TipoBateria;
import FIDELib.FormaProducto;
import FIDELib.FuentesCalor;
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

/**
 * Each public getter builds new wrapper objects from the ids or values it finds. Most methods
 * catch any exception and rethrow a plain Exception that carries only the message. A few methods
 * only print the stack trace and carry on, so the caller never learns that the change failed.
 */
public class CCBateria extends CCElementoInstalacion {

	/**
	 * Holds every instance-level list. Type-level data is reached through its type id,
	 * getIdElementoInstalacionTipo, and is never stored here directly.
	 */
	private ElementoConversorEnergia  elementoInstalacion;


	/**
	 * Leaves the type id unset, so every type-level method fails until setTipo is called. If
	 * creating the element throws, the error is only printed, and the field may stay null for all
	 * later calls.
	 */
	public CCBateria() throws Exception{

            try{
                this.elementoInstalacion= new ElementoConversorEnergia();
                // A random UUID string can begin with a digit, and the leading "i" means the id
                // always begins with a letter instead. Each new instance gets a different id.
                this.elementoInstalacion.setId("i"+UUID.randomUUID().toString());
            }catch(Exception ex){
                ex.printStackTrace();
            }

	}

	/**
	 * Same as the no-argument constructor, but it also links the battery to the type named by
	 * tipo, creating that type if needed. A failure in setTipo is printed and not thrown, so the
	 * object can come back without a type.
	 */
	public CCBateria(String tipo) throws Exception{
            try{
                this.elementoInstalacion= new ElementoConversorEnergia();
                this.elementoInstalacion.setId("i"+UUID.randomUUID().toString());
                this.setTipo(tipo);
            }catch(Exception ex){
                ex.printStackTrace();
            }
	}

        @Override
	public String getID() throws Exception{
            try{
                return this.elementoInstalacion.getId();
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }
	}

        @Override
	public void addRecinto(CCRecinto recinto){
            try{
                if(this.elementoInstalacion.getListaRecintos()==null){
                        this.elementoInstalacion.setListaRecintos(new ListaRecintos());
                }
                this.elementoInstalacion.getListaRecintos().getIdRecinto().add(recinto.getID());
            }catch (LtException ex) {
			ex.printStackTrace();

            } catch (Exception ex) {
                    ex.printStackTrace();
            }
	}

        @Override
	public void setRecintos(CCRecinto[] recintos){
                try{
                    // The list is replaced before the loop because addRecinto only creates a list
                    // when there is none. Without this step, the new ids would be appended after
                    // the old ones.
                    this.elementoInstalacion.setListaRecintos(new ListaRecintos());
                    for(int i=0;i<recintos.length;i++){
                            this.addRecinto(recintos[i]);
                    }
            }catch(LtException ex){
                ex.printStackTrace();
            }

	}

        @Override
	public CCRecinto[] getRecintos() throws Exception{
            try{
                if(this.elementoInstalacion.getListaRecintos()==null){
                    return null;
                }
                int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
                CCRecinto[] listaRec = new CCRecinto[cont];
                for(int i=0;i<cont;i++){
                    String idRec = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                    Recinto recinto = CCFicheroFide.buscaRecintoId(idRec);
                    listaRec[i] = new CCRecinto();
                    listaRec[i].setRecinto(recinto);
                }
                return listaRec;
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }
	}

        @Override
	public void removeRecinto(CCRecinto recinto) throws Exception{
            try{
                int cont = this.elementoInstalacion.getListaRecintos().getIdRecinto().count();
                for(int i=0;i<cont;i++){
                    String idRecinto = this.elementoInstalacion.getListaRecintos().getIdRecinto().getItem(i);
                    if(idRecinto.equals(recinto.getID())){
                        // The method returns right after removing, so the loop never uses cont,
                        // which was counted before the removal and is now one too high. When the
                        // list becomes empty it is set to null, and getRecintos then returns null.
                        this.elementoInstalacion.getListaRecintos().getIdRecinto().remove(i);
                        if(this.elementoInstalacion.getListaRecintos().getIdRecinto().count()==0){
                            this.elementoInstalacion.setListaRecintos(null);
                        }
                        return;
                    }
                }
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }
	}

        @Override
	public void setTipo(String tipo) throws Exception{
            try{

                ElementoTipoBateria tipoBateria = this.getTipoElemento(tipo);
                if(tipoBateria==null){
                    tipoBateria = new ElementoTipoBateria();
                    // The new type gets its own "i" plus UUID id, which is separate from its
                    // identifier text. The instance stores that id, not the text.
                    tipoBateria.setId("i"+UUID.randomUUID().toString());
                    tipoBateria.setIdentificador(new IdentificadorType());
                    ValorB valor = new ValorB();
                    valor.setText(tipo);

                    // The identifier value has no ValorB_Tipo set. Because it is the type's first
                    // identifier value, getTipo and getTipoElemento both read it back at item 0.
                    tipoBateria.getIdentificador().getValor().add(valor);
                    CCFicheroFide.addTipoBateria(tipoBateria);
                }

                this.elementoInstalacion.setIdElementoInstalacionTipo(tipoBateria.getId());

            }catch (Exception ex) {

                throw new Exception (ex.getMessage());

            }


        }

        @Override
        public String getTipo() throws Exception{
            try{

                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoBateria tipo = this.getTipoElementoRef(idTipo);
                if(tipo==null)
                    return null;
                else{

			return tipo.getIdentificador().getValor().getItem(0).getText();
		}
            }catch (Exception ex) {

                throw new Exception (ex.getMessage());

            }
        }

        @Override
	public void addNombre(String nombre) throws Exception{
            try{
                if(this.elementoInstalacion.getNombre()==null){
                    this.elementoInstalacion.setNombre(new Nombre());
                }
                CadenaMulti cadenaMulti = new CadenaMulti();

                cadenaMulti.setText(nombre);
                cadenaMulti.setIdioma("es-ES");


                // The TipoCadenaMultiData entry is created on the first call only, and the text
                // always goes into item 0.
                if(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count()==0){
                    this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
                }
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
            }catch (Exception ex) {
                
                throw new Exception (ex.getMessage());
			
            }


	}
        @Override
        public void removeNombre(CCCadenaMulti nombre) throws Exception{
            try{

                if(this.elementoInstalacion.getNombre()!=null && this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count()>0){
                    int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

                    for(int i=0;i<cont;i++){
                        CCCadenaMulti _cadena = new CCCadenaMulti();
                        _cadena.setCadenaMulti(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                        if(_cadena.getNombre().equals(nombre.getNombre())&&_cadena.getIdioma().equals(nombre.getIdioma())){
                            // The return right after the removal keeps the loop from reading up to
                            // cont, which no longer matches the shrunken list.
                            this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                            if(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0){
                                this.elementoInstalacion.setNombre(null);
                            }
                            return;
                        }
                    }
                }
            }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
        }

        @Override
	public void addNombre(CCCadenaMulti nombre) throws Exception{
            try{
                if(this.elementoInstalacion.getNombre()==null){
                    this.elementoInstalacion.setNombre(new Nombre());
                }
                String name = nombre.getCadenaMulti().getText();
                String idioma = nombre.getCadenaMulti().getIdioma();

                CadenaMulti cadena = new CadenaMulti();
                cadena.setText(name);
                cadena.setIdioma(idioma);

                if(this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count()==0){
                    this.elementoInstalacion.getNombre().getTipoCadenaMultiData().add();
                }
                this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
            }catch (Exception ex) {

                throw new Exception (ex.getMessage());

            }


	}

        @Override
	public void setNombre(CCCadenaMulti[] nombre) throws Exception{
            try{
                if(this.elementoInstalacion.getNombre()!=null){
                    this.elementoInstalacion.getNombre().getTipoCadenaMultiData().clear();
                }
                if(this.elementoInstalacion.getNombre()==null){
                    this.elementoInstalacion.setNombre(new Nombre());
                }
                for(int i=0;i<nombre.length;i++){
                    // Each entry is re-added with its own text and language.
                    this.addNombre(nombre[i]);

                }
            }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
	}

        @Override
	public CCCadenaMulti[] getNombres() throws Exception{
            try{
                if(this.elementoInstalacion.getNombre()==null || this.elementoInstalacion.getNombre().getTipoCadenaMultiData().count()==0){
                    return null;
                }
                int cont = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                CCCadenaMulti[] cadena = new CCCadenaMulti[cont];

                for(int i=0;i<cont;i++){
                    String nombre = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                    String idioma = this.elementoInstalacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                    cadena[i]= new CCCadenaMulti();
                    cadena[i].setCCCadenaMulti(nombre,idioma);
                }

                return cadena;
            }catch(Exception ex){
                throw new Exception(ex.getMessage());
            }
	}

        @Override
	public void addIdentificador(String identificador) throws Exception{
            try{
                if(this.elementoInstalacion.getIdentificador()==null){
                    this.elementoInstalacion.setIdentificador(new IdentificadorType());
                }
                ValorB valor = new ValorB();
                valor.setText(identificador);
                ValorB_Tipo tipo = ValorB_Tipo.Otro;
                valor.setTipo(tipo);
                this.elementoInstalacion.getIdentificador().getValor().add(valor);
            }catch (Exception ex) {
                
                throw new Exception (ex.getMessage());
			
            }
	}

        @Override
	public void addIdentificador(CCIdentificador _identificador) throws Exception{
            try{
                if(this.elementoInstalacion.getIdentificador()==null){
                    this.elementoInstalacion.setIdentificador(new IdentificadorType());
                }
                String identificador = _identificador.getValor();
                ValorB valor = new ValorB();
                valor.setText(identificador);
                if (_identificador.getTipo() != null) valor.setTipo(ValorB_Tipo.fromString(_identificador.getTipo()));
                this.elementoInstalacion.getIdentificador().getValor().add(valor);
            }catch (Exception ex) {
                
                throw new Exception (ex.getMessage());
			
            }
	}

        @Override
	public void setIdentificador(CCIdentificador[] _identificadores) throws Exception{
            try{
                if(this.elementoInstalacion.getIdentificador()!=null){
                    this.elementoInstalacion.getIdentificador().getValor().clear();
                }
                if(this.elementoInstalacion.getIdentificador()==null){
                    this.elementoInstalacion.setIdentificador(new IdentificadorType());
                }
                for(int i=0;i<_identificadores.length;i++){
                    this.addIdentificador(_identificadores[i]);
                }
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }

	}

        @Override
	public CCIdentificador[] getIdentificador() throws Exception{
            try{
                if(this.elementoInstalacion.getIdentificador()==null){
                    return null;
                }
                int cont = this.elementoInstalacion.getIdentificador().getValor().count();

                CCIdentificador[] identificadores = new CCIdentificador[cont];
                for(int i=0;i<cont;i++){

                    CCIdentificador identificador = new CCIdentificador();
                    identificador.setValor(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText());
                    if(this.elementoInstalacion.getIdentificador().getValor().getItem(i).isValidTipo())
                        identificador.setTipo(this.elementoInstalacion.getIdentificador().getValor().getItem(i).getTipo().toString());

                    identificadores[i]= identificador;
                }
                return identificadores;
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }
	}

        @Override
	public void removeIdentificador(String identificador) throws Exception{
            try{
                if(this.elementoInstalacion.getIdentificador()!=null){
                    int cont = this.elementoInstalacion.getIdentificador().getValor().count();
                    for(int i=0;i<cont;i++){
                        String id = this.elementoInstalacion.getIdentificador().getValor().getItem(i).getText();
                        if(id.equals(identificador)){
                            this.elementoInstalacion.getIdentificador().getValor().remove(i);
                            if(this.elementoInstalacion.getIdentificador().getValor().count()==0){
                                this.elementoInstalacion.setIdentificador(null);
                            }
                            return;
                        }
                    }
                }
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }

	}

        @Override
	public void addCertificado(CCCertificado _Certificado) throws Exception{
            try{
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoBateria tipo = this.getTipoElementoRef(idTipo);
                if(tipo.getListaCertificaciones()==null){
                    tipo.setListaCertificaciones(new ListaCertificaciones());
                }
                tipo.getListaCertificaciones().getIdCertificado().add(_Certificado.getID());
            }catch (Exception ex) {

                throw new Exception (ex.getMessage());

            }

	}

        @Override
	public void setCertificado(CCCertificado[] _Certificados) throws Exception{
            try{
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoBateria tipo = this.getTipoElementoRef(idTipo);

                if(tipo.getListaCertificaciones()!=null){
                    tipo.getListaCertificaciones().getIdCertificado().clear();
                }
                if(tipo.getListaCertificaciones()==null){
                    tipo.setListaCertificaciones(new ListaCertificaciones());
                }
                for(int i=0;i<_Certificados.length;i++){
                    this.addCertificado(_Certificados[i]);
                }
            }catch (Exception ex) {

                throw new Exception (ex.getMessage());

            }
	}

        @Override
	public CCCertificado[] getCertificados()throws Exception{
            try{
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoBateria tipo = this.getTipoElementoRef(idTipo);
                if(tipo.getListaCertificaciones()==null){
                    return null;
                }
                int cont = tipo.getListaCertificaciones().getIdCertificado().count();
                CCCertificado[] cCertificados = new CCCertificado[cont];
                for(int i=0;i<cont;i++){
                    String idCertificado = tipo.getListaCertificaciones().getIdCertificado().getItem(i);

                    CertificadoType cert = CCFicheroFide.buscaCertificadoId(idCertificado);
                    cCertificados[i]= new CCCertificado();
                    cCertificados[i].setCertificado(cert);
                }
                return cCertificados;
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }

	}

        @Override
	public void removeCertificado(CCCertificado certificado) throws Exception{
            try{
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoBateria tipo = this.getTipoElementoRef(idTipo);
                if(tipo.getListaCertificaciones()!=null){
                    for(int i=0;i<tipo.getListaCertificaciones().getIdCertificado().count();i++){
                        String id = tipo.getListaCertificaciones().getIdCertificado().getItem(i);
                        if(certificado.getID().equals(id)){
                            tipo.getListaCertificaciones().getIdCertificado().remove(i);
                            if(tipo.getListaCertificaciones().getIdCertificado().count()==0){
                                tipo.setListaCertificaciones(null);
                            }
                            return;
                        }
                    }
                }
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }
	}

        @Override
	public void addDescripcion(String descripcion) throws Exception{

            try{
                if(this.elementoInstalacion.getDescripcion()==null){
                    this.elementoInstalacion.setDescripcion(new Descripcion());
                }
                CadenaMulti cadenaMulti = new CadenaMulti();

                cadenaMulti.setText(descripcion);
                cadenaMulti.setIdioma("es-ES");


                if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count()==0){
                    this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
                }
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadenaMulti);
            }catch (Exception ex) {

                throw new Exception (ex.getMessage());

            }
	}

        @Override
	public void addDescripcion(CCCadenaMulti descripcion) throws Exception{
            try{
                if(this.elementoInstalacion.getDescripcion()==null){
                    this.elementoInstalacion.setDescripcion(new Descripcion());
                }
                String _descripcion = descripcion.getCadenaMulti().getText();
                String _idioma = descripcion.getCadenaMulti().getIdioma();

                CadenaMulti cadena = new CadenaMulti();
                cadena.setText(_descripcion);
                cadena.setIdioma(_idioma);

                if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count()==0){
                    this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().add();
                }
                this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);
            }catch (Exception ex) {

                throw new Exception (ex.getMessage());

            }
	}

        @Override
	public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception{
            try{
                // A null array removes the description entirely. A non-null array replaces it,
                // keeping the text and language of every entry.
                if(descripcion!=null){
                    // Clearing also removes entry 0, so the first addDescripcion call creates it
                    // again. An empty array leaves a Descripcion with no entries, which
                    // getDescripcion reports as null.
                    if(this.elementoInstalacion.getDescripcion()!=null){
                        this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().clear();
                    }
                    if(this.elementoInstalacion.getDescripcion()==null){
                        this.elementoInstalacion.setDescripcion(new Descripcion());
                    }
                    for(int i=0;i<descripcion.length;i++){
                        this.addDescripcion(descripcion[i]);

                    }
                }else{
                    this.elementoInstalacion.setDescripcion(null);
                }
            }catch (Exception ex) {

                throw new Exception (ex.getMessage());

            }
	}

        @Override
	public CCCadenaMulti[] getDescripcion()throws Exception{
            try{
                if(this.elementoInstalacion.getDescripcion()==null || this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count()==0){
                    return null;
                }
                int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                CCCadenaMulti[] cadena = new CCCadenaMulti[cont];

                for(int i=0;i<cont;i++){
                    String nombre = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                    String idioma = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();
                    cadena[i]= new CCCadenaMulti();
                    cadena[i].setCCCadenaMulti(nombre, idioma);
                }
                return cadena;
            }catch (Exception ex) {

                    throw new Exception (ex.getMessage());

            }
	}

        @Override
	public void removeDescripcion(CCCadenaMulti descripcion) throws Exception{
            try{
                if(this.elementoInstalacion.getDescripcion()!=null && this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().count()>0){
                    int cont = this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                    for(int i=0;i<cont;i++){
                        CCCadenaMulti _cadena = new CCCadenaMulti();
                        _cadena.setCadenaMulti(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                        if(_cadena.getNombre().equals(descripcion.getNombre())&&_cadena.getIdioma().equals(descripcion.getIdioma())){
                            this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                            if(this.elementoInstalacion.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0){
                                this.elementoInstalacion.setDescripcion(null);
                            }
                            return;
                        }
                    }
                }
            }catch (Exception ex) {

                throw new Exception (ex.getMessage());

            }
	}

        @Override
	public void addComponenteSalida(CCComponenteInstalacion _componente){
            try{
                if(this.elementoInstalacion.getListaComponentesSalida()==null){
                    this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
                }
                this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().add(_componente.getID());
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

        @Override
	public void setComponentesSalida(CCComponenteInstalacion[] _componentes){
            try{
                if(this.elementoInstalacion.getListaComponentesSalida()!=null){
                    this.elementoInstalacion.setListaComponentesSalida(null);
                }
                this.elementoInstalacion.setListaComponentesSalida(new ListaComponentesSalida());
                for(int i=0;i<_componentes.length;i++){
                    this.addComponenteSalida(_componentes[i]);
                }
            } catch (LtException ex) {
                ex.printStackTrace();
            }
	}

        @Override
	public CCComponenteInstalacion[] getComponentesSalida()throws Exception{
            try{
                if(this.elementoInstalacion.getListaComponentesSalida()==null){
                    return null;
                }
                int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
                ArrayList<CCComponenteInstalacion> componentes = new ArrayList<CCComponenteInstalacion>();

                for(int i=0;i<cont;i++){
                    String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                    CCComponenteInstalacion componente = CCFicheroFide.buscaComponenteInstalacionId(id);
                    componentes.add(componente);
                }
                return componentes.toArray(new CCComponenteInstalacion[0]);
            }catch(Exception e){
                throw new Exception(e.getMessage());
            }
	}

        @Override
	public void removeComponenteSalida(CCComponenteInstalacion _componente)throws Exception{
            try{
                int cont = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count();
                for(int i=0;i<cont;i++){
                    String id = this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().getItem(i);
                    if(id.equals(_componente.getID())){
                        this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().remove(i);
                        if(this.elementoInstalacion.getListaComponentesSalida().getIdComponenteInstalacion().count()==0)
                            this.elementoInstalacion.setListaComponentesSalida(null);
                        return;
                    }
                }
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }
	}

        @Override
	public void setConjuntoPropiedades(CCConjuntoPropiedades listaPropiedades){
            try{

                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoBateria tipo = this.getTipoElementoRef(idTipo);
                if(listaPropiedades==null){
                    tipo.setListaConjuntosPropiedades(null);
                }else{
                    if(tipo.getListaConjuntosPropiedades()==null){
                        tipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                    }
                    tipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(listaPropiedades.getID());
                }
            }catch (LtException ex) {
                ex.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }



	}

        @Override
	public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion)throws Exception{
            try{
                if (this.elementoInstalacion != null) {
                    if(this.elementoInstalacion.getLocalizacionObjeto()==null){
			this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                    }
                    LocalizacionObjeto loc = localizacion.getLocalizacion();
                    this.elementoInstalacion.setLocalizacionObjeto(loc);
		}
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }

	}

        @Override
	public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA){
            try{
                if(this.elementoInstalacion.getLocalizacionObjeto()==null){
                    this.elementoInstalacion.setLocalizacionObjeto(new LocalizacionObjeto());
                }
                CCLocalizacionObjeto localizacion= new CCLocalizacionObjeto();
                localizacion.setSistCoordLocal(ejeLocal);
                localizacion.setRelativoA(relativoA);
                this.elementoInstalacion.setLocalizacionObjeto(localizacion.getLocalizacion());
            }catch (LtException ex) {
                ex.printStackTrace();
            }
	}

        @Override
	public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception{
            try{
                CCLocalizacionObjeto localizacionObjeto = new CCLocalizacionObjeto();
		if(this.elementoInstalacion.getLocalizacionObjeto()==null){
                    return null;
		}else{

                    LocalizacionObjeto localizacion = this.elementoInstalacion.getLocalizacionObjeto();
                    localizacionObjeto.setLocalizacion(localizacion);
		}
                return localizacionObjeto;
            }catch (Exception ex) {

                throw new Exception (ex.getMessage());

            }
	}

        @Override
	public CCConjuntoPropiedades getListaPropiedades()throws Exception{
            try{
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoBateria tipo = this.getTipoElementoRef(idTipo);
                if(tipo.getListaConjuntosPropiedades()==null){
                    return null;
                }
                CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
                String idPropiedades = tipo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
                ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);
                cPropiedades.setConjuntoPropiedadesProyecto(conjunto);
                return cPropiedades;
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }
	}

	/**
	 * Busca el tipo de batería cuyo primer identificador coincide con el dado.
	 */
	protected ElementoTipoBateria getTipoElemento(String identificador)throws Exception{
            try{
                // Returns null when no types are registered, which makes setTipo create a new
                // type.
                ElementoTipoBateria [] tipos = CCFicheroFide.getTiposBaterias();
                if(tipos==null){
                    return null;
                }
                int cont = tipos.length;
                ElementoTipoBateria tipo = null;
                // The loop does not stop at the first match, so if several types share the same
                // first identifier text, the last one wins. Every registered type must have at
                // least one identifier value, or getItem(0) throws.
                for(int i=0;i<cont;i++){
                    String ident = tipos[i].getIdentificador().getValor().getItem(0).getText();
                    if(ident.equals(identificador)){
                        tipo = tipos[i];
                    }
                }
                return tipo;
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }

	}

        /**
         * The cold water circuit is stored on the type as one hydraulic circuit id. A later call
         * replaces it, and null removes the whole CircuitoAguaFria.
         */
        public void setCircuitoAguaFria(CCCircuitoHidraulico circuito)throws Exception{
            try{
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoBateria tipo = this.getTipoElementoRef(idTipo);
                if(circuito==null){
                    tipo.setCircuitoAguaFria(null);
                }else{
                    if(tipo.getCircuitoAguaFria()==null){
                        tipo.setCircuitoAguaFria(new CircuitoAguaFria());
                    }
                    tipo.getCircuitoAguaFria().setIdCircuitoHidraulico(circuito.getID());
                }
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }
        }

        /**
         * Returns the circuit that CCFicheroFide.buscaCircuitoHidraulicoId finds for the stored
         * id. Returns null when no circuit is set or the lookup finds nothing.
         */
        public CCCircuitoHidraulico getCircuitoAguaFria()throws Exception{
            try{
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoBateria tipo = this.getTipoElementoRef(idTipo);
                if(tipo.getCircuitoAguaFria()==null){
                    return null;
                }
                String id = tipo.getCircuitoAguaFria().getIdCircuitoHidraulico();
                CCCircuitoHidraulico circuito = CCFicheroFide.buscaCircuitoHidraulicoId(id);
                if(circuito!=null){
                    return circuito;
                }
                return null;
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }
        }

	/**
	 * Busca el tipo de batería por su id.
	 */
	protected ElementoTipoBateria getTipoElementoRef(String id)throws Exception{
            try{
                ElementoTipoBateria tipo = null;
                // Expects both a non-null registry array and a non-null id. Either one null
                // throws, and the error is rethrown as a plain Exception. That is how a battery
                // with no type fails in the type-level methods.
                ElementoTipoBateria[] tipos = CCFicheroFide.getTiposBaterias();
                int cont = tipos.length;

                // Compares the type's own "i" plus UUID id, not its identifier text. There is no
                // early exit, so the last type with that id is returned, and null when none
                // matches.
                for(int i=0;i<cont;i++){
                    String idTipo = tipos[i].getId();
                    if(id.equals(idTipo)){
                        tipo = tipos[i];
                    }
                }
                return tipo;
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }

	}

	/**
	 * Accessory ids are stored on this instance, not on the type, and duplicates are not checked.
	 */
	public void addAccesorio(CCAccesorio  cAccesorio)throws Exception{
            try{
                if (this.elementoInstalacion.getListaAccesoriosElementos() == null) {
                    this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
                }
                this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().add(cAccesorio.getID());
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }


	}

	/**
	 * Clears and reuses an existing list. An empty array therefore leaves an empty list, and
	 * getAccesorios returns an empty array rather than null.
	 */
	public void setAccesorio(CCAccesorio [] cAccesorios)throws Exception{
            try{
                if (this.elementoInstalacion.getListaAccesoriosElementos() != null) {
                    this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().clear();
                }
                if (this.elementoInstalacion.getListaAccesoriosElementos() == null) {
                    this.elementoInstalacion.setListaAccesoriosElementos(new ListaAccesoriosElementos());
                }
                for (int i = 0; i < cAccesorios.length; i++) {
                    this.addAccesorio(cAccesorios[i]);
                }
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }


	}

	/**
	 * Accessories are resolved through the same component lookup as output components, then cast
	 * to CCAccesorio. An id that resolves to another component class throws a ClassCastException,
	 * which is rethrown as a plain Exception.
	 */
	public CCAccesorio[] getAccesorios()throws Exception{
            try{
                if (this.elementoInstalacion.getListaAccesoriosElementos() == null) {
                    return null;
                }
                int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
                CCAccesorio[] accesorios = new CCAccesorio[cont];
                for (int i = 0; i < cont; i++) {
                    String id = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i);
                    accesorios[i] = (CCAccesorio) CCFicheroFide.buscaComponenteInstalacionId(id);
                }
                return accesorios;
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }


	}

	/**
	 * Removes the first accessory with the same id and sets the list to null when it empties. A
	 * missing list leaves nothing to do.
	 */
	public void removeAccesorio(CCAccesorio cAccesorio)throws Exception{
            try{
                if (this.elementoInstalacion.getListaAccesoriosElementos() != null) {
                    String id = cAccesorio.getID();
                    int cont = this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count();
                    for (int i = 0; i < cont; i++) {
                        if (id.equals(this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().getItem(i))) {
                            this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().remove(i);
                            if (this.elementoInstalacion.getListaAccesoriosElementos().getIdAccesorioElementos().count() == 0) {
                                this.elementoInstalacion.setListaAccesoriosElementos(null);
                            }
                            return;
                        }
                    }
                }
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }

	}

        @Override
	public void setMaterial(CCMaterial material) throws Exception{
            try{
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoBateria tipo = this.getTipoElementoRef(idTipo);
                tipo.setIdMaterial(material.getId());
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }

	}

        @Override
	public CCMaterial getMaterial()throws Exception{
            try{
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoBateria tipo = this.getTipoElementoRef(idTipo);
                if(tipo.getIdMaterial()==null){
                    return null;
                }

                String idMaterial = tipo.getIdMaterial();
                MaterialType material = CCFicheroFide.buscaMaterialId(idMaterial);
                CCMaterial cMat = new CCMaterial();
                cMat.setMaterial(material);
                return cMat;
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }

	}

	/**
	 * Gives direct access to the wrapped element. Changes made through it are the same changes
	 * these methods read back.
	 */
	protected ElementoConversorEnergia getBateria()throws Exception{
            try{
                return elementoInstalacion;
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }

	}

	/**
	 * Replacing the element also replaces this battery's id and type link with whatever the new
	 * element holds. All instance-level lists then come from that element.
	 */
	protected void setBateria(ElementoConversorEnergia conversorEnergia)throws Exception{
            try{
                this.elementoInstalacion = conversorEnergia;
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }

	}

	/**
	 * Si el tipo no es uno de los predefinidos, se guarda como tipo definido por el usuario.
	 */
	public void setTipoBateria(String tipo)throws Exception{
            try{
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoBateria tipoBateria = this.getTipoElementoRef(idTipo);
                // The user-defined text is cleared first, so switching to a predefined kind does
                // not leave old text that getTipoBateria would return ahead of it.
                tipoBateria.setTipoDefUsuario(null);
                // The match against the constant names is exact and case-sensitive. For example,
                // "Mixta" is not in the list, so it is stored as Defusuario with "Mixta" as the
                // user-defined text. The Defusuario name itself takes the first branch and has no
                // user-defined text.
                if(TipoBateriaNames().contains(tipo)){
                    tipoBateria.setTipoBateria(ElementoTipoBateria_TipoBateria.fromString(tipo));
                }else{
                    tipoBateria.setTipoBateria(ElementoTipoBateria_TipoBateria.Defusuario);
                    tipoBateria.setTipoDefUsuario(tipo);
                }
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }


	}

	/**
	 * Returns null when no kind is set. Returns the user-defined text when it is set; otherwise
	 * returns the enum constant's string form.
	 */
	public String getTipoBateria()throws Exception{
            try{
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoBateria tipo = this.getTipoElementoRef(idTipo);
                if(tipo.getTipoBateria()==null){
                    return null;
                }
                if(tipo.isValidTipoDefUsuario()){
                    return tipo.getTipoDefUsuario();
                }
                return tipo.getTipoBateria().toString();
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }

	}

        @Override
	public CCFormaProducto getRepresentacion()throws Exception{
            try{
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoBateria tipo = this.getTipoElementoRef(idTipo);
                if(tipo.getRepresentacion()==null || tipo.getRepresentacion().getIdFormaProducto()==null){
                    return null;
                }
                String idFormaProducto = tipo.getRepresentacion().getIdFormaProducto();
                FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idFormaProducto);
                if(forma==null){
                    throw new Exception("No existe ninguna Forma de Producto con id = "+idFormaProducto);
                }
                CCFormaProducto formaProducto = new CCFormaProducto();

                formaProducto.setFormaProducto(forma);
                return formaProducto;
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }
	}

        @Override
	public void setRepresentacion(CCFormaProducto formaProducto)throws Exception{
            try{
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoBateria tipo = this.getTipoElementoRef(idTipo);
                if(tipo.getRepresentacion()==null){
                    tipo.setRepresentacion(new Representacion());
                }
                tipo.getRepresentacion().setIdFormaProducto(formaProducto.getID());
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }

	}

	/**
	 * A null fuente is ignored. Otherwise the wrapper's own FuenteCalor object is appended to the
	 * type's heat sources, creating the container on first use.
	 */
	public void addFuenteCalor(CCFuenteCalor  fuente)throws Exception{
            try{
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoBateria tipoBateria = this.getTipoElementoRef(idTipo);
                if(fuente!=null){
                    if(tipoBateria.getFuentesCalor()==null){
                        tipoBateria.setFuentesCalor(new FuentesCalor());
                    }
                    tipoBateria.getFuentesCalor().getFuenteCalor().add(fuente.getFuenteCalor());
                }
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }


	}

	/**
	 * Null removes the whole FuentesCalor container. A non-null array clears the existing
	 * container and keeps it, so an empty array gives an empty result rather than null, and null
	 * entries in the array are skipped.
	 */
	public void setFuentesCalor(CCFuenteCalor [] fuentes)throws Exception{
            try{
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoBateria tipoBateria = this.getTipoElementoRef(idTipo);
                if(fuentes==null){
                    tipoBateria.setFuentesCalor(null);
                }else{
                    if(tipoBateria.getFuentesCalor()!=null){
                        tipoBateria.getFuentesCalor().getFuenteCalor().clear();
                    }
                    for(int i=0;i<fuentes.length;i++){
                        this.addFuenteCalor(fuentes[i]);
                    }
                }
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }
	}

	/**
	 * Each stored FuenteCalor is placed into a new CCFuenteCalor, in stored order. Returns null
	 * only when the container is absent.
	 */
	public CCFuenteCalor [] getFuentesCalor()throws Exception{
            try{
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoBateria tipoBateria = this.getTipoElementoRef(idTipo);
                if(tipoBateria.getFuentesCalor()==null){
                    return null;
                }
                int cont = tipoBateria.getFuentesCalor().getFuenteCalor().count();
                CCFuenteCalor[] fuentes = new CCFuenteCalor[cont];
                for(int i=0;i<cont;i++){
                    fuentes[i] = new CCFuenteCalor ();
                    fuentes[i].setFuenteCalor(tipoBateria.getFuentesCalor().getFuenteCalor().getItem(i));
                }
                return fuentes;
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }
	}

	/**
	 * Matches on the heat source type alone, so the first source of the same type is removed even
	 * if its other fields differ. Requires an existing container; without one the call throws, and
	 * the error is rethrown as a plain Exception.
	 */
	public void removeFuenteCalor(CCFuenteCalor fuente)throws Exception{
            try{
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoBateria tipoBateria = this.getTipoElementoRef(idTipo);

                int cont  = tipoBateria.getFuentesCalor().getFuenteCalor().count();
                for(int i=0;i<cont;i++){
                    String tipoF = fuente.getTipoFuenteCalor();
                    CCFuenteCalor fuente2 = new CCFuenteCalor();
                    fuente2.setFuenteCalor(tipoBateria.getFuentesCalor().getFuenteCalor().getItem(i));
                    String tipoF2 = fuente2.getTipoFuenteCalor();
                    // The return right after the removal keeps the loop from reading up to cont,
                    // which no longer matches the shrunken list. When the last source goes,
                    // FuentesCalor is set to null.
                    if(tipoF.equals(tipoF2)){
                        tipoBateria.getFuentesCalor().getFuenteCalor().remove(i);
                        if(tipoBateria.getFuentesCalor().getFuenteCalor().count()==0)
                            tipoBateria.setFuentesCalor(null);
                        return;
                    }
                }
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }
	}

        /**
         * Classifications are stored on the type, so every battery pointing to it sees them. The
         * wrapper's own Clasificacion object is appended, and duplicates are not checked.
         */
        @Override
	public void addClasificacion(CCClasificacion clasificacion)throws Exception{
            try{
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoBateria tipo = this.getTipoElementoRef(idTipo);
                if(tipo.getClasificaciones()==null){
                    tipo.setClasificaciones(new Clasificaciones());

                }
                tipo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
            }catch (Exception ex) {

                throw new Exception (ex.getMessage());

            }

	}
	
        @Override
	public void addClasificacion(String sistemaClasificacion, String criterio, String valor)throws Exception{
            // The classification is built with a single value. Failures while adding are printed
            // and passed on to the caller.
            CCClasificacion clasificacion = new CCClasificacion();
            clasificacion.setSistemaClasificacion(sistemaClasificacion);
            clasificacion.setCriterio(criterio);
            clasificacion.addValor(valor);
            try {
                this.addClasificacion(clasificacion);
            } catch (Exception ex) {
                ex.printStackTrace();
                throw new Exception(ex.getMessage());
            }
	}

        /**
         * Clears and keeps an existing Clasificaciones container. An empty array therefore leaves
         * an empty container, and getClasificaciones returns an empty array rather than null.
         */
        @Override
	public void setClasificacion(CCClasificacion [] clasificaciones)throws Exception{
            try{
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoBateria tipo = this.getTipoElementoRef(idTipo);

                if (tipo.getClasificaciones() != null) {
                    tipo.getClasificaciones().getClasificacion().clear();
                }
                if (tipo.getClasificaciones() == null) {
                    tipo.setClasificaciones(new Clasificaciones());
                }
                for (int i = 0; i < clasificaciones.length; i++) {
                    this.addClasificacion(clasificaciones[i]);
                }
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }

	}

        /**
         * Returns null only when the type has no classification container. Each stored
         * Clasificacion is placed into a new CCClasificacion, in stored order.
         */
        @Override
	public CCClasificacion [] getClasificaciones()throws Exception{
            try{
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoBateria tipo = this.getTipoElementoRef(idTipo);
                if(tipo.getClasificaciones()==null){
                    return null;
                }
                int cont = tipo.getClasificaciones().getClasificacion().count();
                CCClasificacion[] cClasificaciones = new CCClasificacion[cont];
                for (int i = 0; i < cont; i++) {
                    CCClasificacion clasif = new CCClasificacion();
                    clasif.setClasificacion(tipo.getClasificaciones().getClasificacion().getItem(i));
                    cClasificaciones[i] = clasif;
                }
                return cClasificaciones;
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }
	}

        /**
         * Matches on the Clasificacion id rather than on its system, criterion or values. It
         * removes the first match and sets the container to null when it empties.
         */
        @Override
	public void removeClasificacion(CCClasificacion clasificacion)throws Exception{
            try{
                String idTipo = this.elementoInstalacion.getIdElementoInstalacionTipo();
                ElementoTipoBateria tipo = this.getTipoElementoRef(idTipo);
                if (tipo.getClasificaciones() != null) {
                    int cont = tipo.getClasificaciones().getClasificacion().count();
                    for (int i = 0; i < cont; i++) {
                        String id = tipo.getClasificaciones().getClasificacion().getItem(i).getId();
                        if (id.equals(clasificacion.getClasificacion().getId())) {
                            tipo.getClasificaciones().getClasificacion().remove(i);
                            if (tipo.getClasificaciones().getClasificacion().count() == 0) {
                                tipo.setClasificaciones(null);
                            }
                            return;
                        }
                    }
                }
            }catch (Exception ex) {
                throw new Exception (ex.getMessage());
            }

	}

	/**
	 * Nombres de los tipos de batería predefinidos.
	 */
	static ArrayList TipoBateriaNames(){
            // Holds the string forms of the ElementoTipoBateria_TipoBateria constants, for
            // setTipoBateria to test with contains. The order of the list and any repeated entries
            // do not change what contains reports.
            ArrayList valores = new ArrayList<>();
            valores.add(ElementoTipoBateria_TipoBateria.Calefaccion.toString());
            valores.add(ElementoTipoBateria_TipoBateria.Defusuario.toString());
            valores.add(ElementoTipoBateria_TipoBateria.Nodefinido.toString());
            valores.add(ElementoTipoBateria_TipoBateria.Precalentamiento.toString());
            valores.add(ElementoTipoBateria_TipoBateria.Recalentamiento.toString());
            valores.add(ElementoTipoBateria_TipoBateria.Refrigeracion.toString());
            valores.add(ElementoTipoBateria_TipoBateria.Defusuario.toString());
            return valores;
	}
}//end Bateria
