/*
 * Represents an arc built on a base curve, which must be a circle or an ellipse and is referenced
 * by id, with a list of cut points and a direction flag on that curve. Points are stored as
 * three-coordinate Cartesian points and read back as CCPunto. The base curve is stored only as an
 * id and is resolved again through the CCFicheroFide lookups on every read. The wrapped Arco is
 * also registered with the CCEntidadGeometrica base, and setArco(Arco) keeps the two in step.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Arco;
import FIDELib.Circulo;
import FIDELib.CurvaBase;
import FIDELib.Elipse;
import FIDELib.PuntoCartesiano;
import FIDELib.PuntosCorte;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

public class CCArco extends CCEntidadGeometrica {
    
    private Arco arco = new Arco();
    
    public CCArco() throws LtException{
        // Each id is "i" followed by a random UUID.
        arco.setId("i"+java.util.UUID.randomUUID().toString());
        setEntidadGeometrica(arco);
    }
          
     /**
      * Applies the curve, then the points, then the direction. A failure stops the sequence but
      * leaves the parts already applied in place.
      */
     public void setArco (CCEntidadGeometrica curvaBase, CCPunto[] puntosCorte, boolean sentidoCurva) throws Exception{
        try {
            setCurvaBase(curvaBase);
            setPuntosCorte(puntosCorte);
            setSentidoCurvaBase(sentidoCurva);
        } catch (Exception ex) {
            throw new Exception (ex.getMessage());
        }
     }   
     
     public void setCurvaBase (CCEntidadGeometrica curva) throws LtException {
         // Clearing first means an entity that is null, or neither a circle nor an ellipse, leaves
         // the arc with no base curve and raises no error.
         arco.setCurvaBase(null);
         if (curva != null && (curva.isCirculoF()||curva.isElipseF())) {
             arco.setCurvaBase(new CurvaBase());
             arco.getCurvaBase().setIdEntidadGeometrica(curva.getEntidadGeometrica().getId());           
         }    
     }
     
     public CCEntidadGeometrica getCurvaBase () throws LtException, Exception {
         if (arco.getCurvaBase() == null) {return null;}
         // Circles are looked up before ellipses, so an id found as a circle comes back as a
         // CCCirculo. An id that matches neither gives null.
         if (CCFicheroFide.buscaCirculoId(arco.getCurvaBase().getIdEntidadGeometrica())!=null) {
             Circulo entidad = CCFicheroFide.buscaCirculoId(arco.getCurvaBase().getIdEntidadGeometrica());
             CCCirculo circulo = new CCCirculo();
             circulo.setCirculo(entidad);
             return circulo;
         }
         else if (CCFicheroFide.buscaElipseId(arco.getCurvaBase().getIdEntidadGeometrica())!=null) {
             Elipse entidad = CCFicheroFide.buscaElipseId(arco.getCurvaBase().getIdEntidadGeometrica());
             CCElipse elipse = new CCElipse();
             elipse.setElipse(entidad);
             return elipse;
         }
         else {
             return null;
         }         
     }
     
     public void addPuntoCorte(CCPunto punto) throws LtException  {
         if (arco.getPuntosCorte() == null)  {arco.setPuntosCorte(new PuntosCorte());   } 
         PuntoCartesiano pCart = new PuntoCartesiano();
         // Coordinates are appended in x, y, z order; getPuntosCorte reads them back from indexes
         // 0, 1 and 2.
         pCart.getCoordenada().add(punto.getX());
         pCart.getCoordenada().add(punto.getY());
         pCart.getCoordenada().add(punto.getZ());
         arco.getPuntosCorte().getPuntoCartesiano().add(pCart);      
     }

     public void setPuntosCorte(CCPunto[] puntosCorte) throws LtException {
         // Replaces all points. A null or empty array leaves no container, so getPuntosCorte then
         // returns null rather than an empty array.
         arco.setPuntosCorte(null);
         if (puntosCorte != null) {   
             for(int i=0; i < puntosCorte.length;i++){
                 addPuntoCorte(puntosCorte[i]);
             }        
        }   
     }
      
     public CCPunto[] getPuntosCorte() {
         if (arco.getPuntosCorte()==null) {return null;}
         int cont = arco.getPuntosCorte().getPuntoCartesiano().count();
         CCPunto[] puntos = new CCPunto[cont];
         for (int i=0;i<cont;i++) {
             puntos[i]=new CCPunto();
             PuntoCartesiano puntoC = arco.getPuntosCorte().getPuntoCartesiano().getItem(i);
             // Stored coordinates are narrowed to float when read back.
             float x = (float)puntoC.getCoordenada().getItem(0);
             float y = (float)puntoC.getCoordenada().getItem(1);
             float z = (float)puntoC.getCoordenada().getItem(2);
             puntos[i].setPunto(x,y,z);
         }
         return puntos;
     }     
     
     public void setSentidoCurvaBase(boolean valor) throws LtException {
         arco.setSentidoCurvaBase(valor);
     }
     
     public boolean getSentidoCurvaBase() throws LtException {
         if (arco.isValidSentidoCurvaBase()) {
            return arco.getSentidoCurvaBase();
         }
         // Reports true when the flag was never set.
         return true;
     }
    
    protected void borrarArco() {
        arco = null;
     }
    
    public String getID () throws Exception {
         try {
            return arco.getId();
         } catch(Exception ex) {
            throw new Exception(ex.getMessage());
         }
    }    

    @Override
    protected Arco getArco() throws Exception {
        try {
            return arco;
        } catch(Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    protected void setArco(Arco nuevoArco) throws Exception {
        try {
            arco=nuevoArco;
            // Registering the new arc with the base keeps the base entity and this field pointing
            // at the same object.
            setEntidadGeometrica(nuevoArco);
        } catch(Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }    
}
