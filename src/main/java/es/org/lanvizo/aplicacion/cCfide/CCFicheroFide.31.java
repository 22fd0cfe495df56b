package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ElementoConstructivoEscalera;
import FIDELib.ElementoConstructivoLosa;
import FIDELib.ElementoConstructivoPilar;
import FIDELib.ElementoConstructivoRampa;
import FIDELib.ElementoConstructivoTipoCerramientoHorizontal;
import FIDELib.ElementoConstructivoTipoCerramientoVertical;
import FIDELib.ElementoConstructivoTipoDefUsuario;
import FIDELib.ElementoConstructivoTipoEncepado;
import FIDELib.ElementoConstructivoTipoGrupoPilotaje;
import FIDELib.ElementoConstructivoTipoHueco;
import FIDELib.ElementoConstructivoTipoLosa;
import FIDELib.ElementoConstructivoTipoPilar;
import FIDELib.ElementoConstructivoTipoPilote;
import FIDELib.ElementoConstructivoTipoViga;
import FIDELib.ElementoConstructivoTipoZapata;
import FIDELib.ElementoConstructivoViga;
import FIDELib.FicheroFIDE;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/**
 * Every lookup reads the static fichero, so it must be assigned before any of these methods is
 * called. Each lookup walks a whole collection from index 0 and returns the first element whose id
 * or name matches, so with duplicates the earlier entry wins. Each returns null when nothing
 * matches, including when the collection is empty.
 */
public class CCFicheroFide {
	/**
	 * Shared by every static lookup in the class. Replacing it changes what all later calls
	 * search.
	 */
	private static FicheroFIDE fichero;

	
	/**
	 * Items in the types collection hold one kind each. Entries whose beam-type accessor returns
	 * null are other kinds and are skipped.
	 */
	static ElementoConstructivoTipoViga buscaElementoConstructivoTipoVigaId(String id) {
		int cont = fichero.getColeccionTiposElementosConstructivos()
				.getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
		for (int i = 0; i < cont; i++) {
			try {
				if (fichero.getColeccionTiposElementosConstructivos()
						.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
						.getElementoConstructivoTipoViga() == null)
					continue;
				// A matching element whose own id is null makes getId().equals throw
				// NullPointerException, which the LtException catch does not handle. A null id
				// argument only makes the comparison false.
				if (fichero.getColeccionTiposElementosConstructivos()
						.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
						.getElementoConstructivoTipoViga().getId().equals(id))
					return fichero.getColeccionTiposElementosConstructivos()
							.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
							.getElementoConstructivoTipoViga();
			} catch (LtException ex) {
				// An LtException on one item is printed and the search moves on to the next index,
				// so a failing item reads as "not found" rather than aborting.
				ex.printStackTrace();
			}
		}

		return null;
	}

	/**
	 * This searches the constructive elements collection, not the types collection used by the
	 * *Tipo* lookups.
	 */
	static ElementoConstructivoViga buscaElementoConstructivoVigaId(String id) {
		int cont = fichero.getColeccionElementosConstructivos()
				.getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
		for (int i = 0; i < cont; i++) {
			try {
				if (fichero.getColeccionElementosConstructivos()
						.getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i)
						.getElementoConstructivoViga() == null)
					continue;
				if (fichero.getColeccionElementosConstructivos()
						.getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoViga()
						.getId().equals(id))
					return fichero.getColeccionElementosConstructivos()
							.getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i)
							.getElementoConstructivoViga();
			} catch (LtException ex) {
				// The failing item is printed and skipped, and the loop continues with the next
				// index.
				ex.printStackTrace();
			}
		}
		return null;
	}

	//Busca por nombre y si lo encuentra lo devuelve
	static ElementoConstructivoTipoPilar buscaElementoConstructivoTipoPilar(String nombre) throws Exception {
		try {
			int cont = fichero.getColeccionTiposElementosConstructivos()
					.getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
			for (int i = 0; i < cont; i++) {
				if (fichero.getColeccionTiposElementosConstructivos()
						.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
						.getElementoConstructivoTipoPilar() == null)
					continue;

				// getItem(0) assumes every pillar type has at least one entry in its multi-string
				// data.
				int contNombres = fichero.getColeccionTiposElementosConstructivos()
						.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
						.getElementoConstructivoTipoPilar().getNombre().getTipoCadenaMultiData().getItem(0)
						.getCadenaMulti().count();
				for (int j = 0; j < contNombres; j++) {
					// The comparison is exact and case-sensitive. A null nombre never equals a
					// stored text, so the method returns null.
					if (fichero.getColeccionTiposElementosConstructivos()
							.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
							.getElementoConstructivoTipoPilar().getNombre().getTipoCadenaMultiData().getItem(0)
							.getCadenaMulti().getItem(j).getText().equals(nombre)) {
						return fichero.getColeccionTiposElementosConstructivos()
								.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
								.getElementoConstructivoTipoPilar();
					}
				}
			}
		} catch (Exception ex) {
			// The rethrown Exception keeps only the message, so the original exception type and
			// stack trace do not reach the caller. This covers LtException and also runtime errors
			// inside the loop.
			throw new Exception(ex.getMessage());
		}
		return null;
	}
	
	/**
	 * Same scan as the name lookup but by id, over the types collection. Entries that are not
	 * pillar types are skipped.
	 */
	static ElementoConstructivoTipoPilar buscaElementoConstructivoTipoPilarId(String id) {
		int cont = fichero.getColeccionTiposElementosConstructivos()
				.getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
		for (int i = 0; i < cont; i++) {
			try {
				if (fichero.getColeccionTiposElementosConstructivos()
						.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
						.getElementoConstructivoTipoPilar() == null)
					continue;
				if (fichero.getColeccionTiposElementosConstructivos()
						.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
						.getElementoConstructivoTipoPilar().getId().equals(id))
					return fichero.getColeccionTiposElementosConstructivos()
							.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
							.getElementoConstructivoTipoPilar();
			} catch (LtException ex) {
				ex.printStackTrace();
			}
		}

		return null;
	}

	/**
	 * Searches the elements collection for a pillar with an exactly equal id.
	 */
	static ElementoConstructivoPilar buscaElementoConstructivoPilarId(String id) {
		int cont = fichero.getColeccionElementosConstructivos()
				.getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
		for (int i = 0; i < cont; i++) {
			try {
				if (fichero.getColeccionElementosConstructivos()
						.getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i)
						.getElementoConstructivoPilar() == null)
					continue;
				if (fichero.getColeccionElementosConstructivos()
						.getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoPilar()
						.getId().equals(id))
					return fichero.getColeccionElementosConstructivos()
							.getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i)
							.getElementoConstructivoPilar();
			} catch (LtException ex) {
				ex.printStackTrace();
			}
		}
		return null;
	}
	
	/**
	 * Searches the elements collection for a staircase with an exactly equal id.
	 */
	static ElementoConstructivoEscalera buscaElementoConstructivoEscaleraId(String id) {
		int cont = fichero.getColeccionElementosConstructivos()
				.getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
		for (int i = 0; i < cont; i++) {
			try {
				if (fichero.getColeccionElementosConstructivos()
						.getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i)
						.getElementoConstructivoEscalera() == null)
					continue;
				if (fichero.getColeccionElementosConstructivos()
						.getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoEscalera()
						.getId().equals(id))
					return fichero.getColeccionElementosConstructivos()
							.getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i)
							.getElementoConstructivoEscalera();
			} catch (LtException ex) {
				ex.printStackTrace();
			}
		}
		return null;
	}
	
	/**
	 * Searches the elements collection for a ramp with an exactly equal id.
	 */
	static ElementoConstructivoRampa buscaElementoConstructivoRampaId(String id) {
		int cont = fichero.getColeccionElementosConstructivos()
				.getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
		for (int i = 0; i < cont; i++) {
			try {
				if (fichero.getColeccionElementosConstructivos()
						.getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i)
						.getElementoConstructivoRampa() == null)
					continue;
				if (fichero.getColeccionElementosConstructivos()
						.getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoRampa()
						.getId().equals(id))
					return fichero.getColeccionElementosConstructivos()
							.getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i)
							.getElementoConstructivoRampa();
			} catch (LtException ex) {
				ex.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Searches the types collection for a horizontal enclosure type with an exactly equal id.
	 */
	static ElementoConstructivoTipoCerramientoHorizontal buscaElementoConstructivoTipoCerramientoHorizontalId(String id) {
		int cont = fichero.getColeccionTiposElementosConstructivos()
				.getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
		for (int i = 0; i < cont; i++) {
			try {
				if (fichero.getColeccionTiposElementosConstructivos()
						.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
						.getElementoConstructivoTipoCerramientoHorizontal() == null)
					continue;
				if (fichero.getColeccionTiposElementosConstructivos()
						.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
						.getElementoConstructivoTipoCerramientoHorizontal().getId()
						.equals(id))
					return fichero.getColeccionTiposElementosConstructivos()
							.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
							.getElementoConstructivoTipoCerramientoHorizontal();
			} catch (LtException ex) {
				ex.printStackTrace();
			}
		}
		return null;
	}
	
	/**
	 * Searches the types collection for a vertical enclosure type with an exactly equal id.
	 */
	static ElementoConstructivoTipoCerramientoVertical buscaElementoConstructivoTipoCerramientoVerticalId(String id) {
		int cont = fichero.getColeccionTiposElementosConstructivos()
				.getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
		for (int i = 0; i < cont; i++) {
			try {
				if (fichero.getColeccionTiposElementosConstructivos()
						.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
						.getElementoConstructivoTipoCerramientoVertical() == null)
					continue;
				if (fichero.getColeccionTiposElementosConstructivos()
						.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
						.getElementoConstructivoTipoCerramientoVertical().getId()
						.equals(id))
					return fichero.getColeccionTiposElementosConstructivos()
							.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
							.getElementoConstructivoTipoCerramientoVertical();
			} catch (LtException ex) {
				ex.printStackTrace();
			}
		}
		return null;
	}
	
	/**
	 * Searches the types collection for a user-defined type with an exactly equal id.
	 */
	static ElementoConstructivoTipoDefUsuario buscaElementoConstructivoTipoDefUsuarioId(String id) {
		int cont = fichero.getColeccionTiposElementosConstructivos()
				.getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
		for (int i = 0; i < cont; i++) {
			try {
				if (fichero.getColeccionTiposElementosConstructivos()
						.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
						.getElementoConstructivoTipoDefUsuario() == null)
					continue;
				if (fichero.getColeccionTiposElementosConstructivos()
						.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
						.getElementoConstructivoTipoDefUsuario().getId()
						.equals(id))
					return fichero.getColeccionTiposElementosConstructivos()
							.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
							.getElementoConstructivoTipoDefUsuario();
			} catch (LtException ex) {
				ex.printStackTrace();
			}
		}
		return null;
	}
	
	static ElementoConstructivoTipoHueco buscaElementoConstructivoTipoHuecoId(String id) {
		int cont = fichero.getColeccionTiposElementosConstructivos()
				.getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
		for (int i = 0; i < cont; i++) {
			// The kind check sits outside the try, so anything it throws leaves the method instead
			// of being printed and skipped.
			if (fichero.getColeccionTiposElementosConstructivos()
					.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
					.getElementoConstructivoTipoHueco() == null)
				continue;
			try {
				
				// Only the id comparison is guarded here. An LtException from it is printed and
				// the scan continues.
				if (fichero.getColeccionTiposElementosConstructivos()
						.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
						.getElementoConstructivoTipoHueco().getId()
						.equals(id))
					return fichero.getColeccionTiposElementosConstructivos()
							.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
							.getElementoConstructivoTipoHueco();
			} catch (LtException ex) {
				ex.printStackTrace();
			}
		}
		return null;
	}
	
	/**
	 * Name lookup with the same rules as the pillar-type version. Only the first multi-string
	 * entry is searched, the comparison is exact, and failures are rethrown with the message only.
	 */
	static ElementoConstructivoTipoLosa buscaElementoConstructivoTipoLosa(String nombre) throws Exception {
		try {
			int cont = fichero.getColeccionTiposElementosConstructivos()
					.getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
			for (int i = 0; i < cont; i++) {
				if (fichero.getColeccionTiposElementosConstructivos()
						.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
						.getElementoConstructivoTipoLosa() == null)
					continue;

				int contNombres = fichero.getColeccionTiposElementosConstructivos()
						.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
						.getElementoConstructivoTipoLosa().getNombre().getTipoCadenaMultiData().getItem(0)
						.getCadenaMulti().count();
				for (int j = 0; j < contNombres; j++) {
					if (fichero.getColeccionTiposElementosConstructivos()
							.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
							.getElementoConstructivoTipoLosa().getNombre().getTipoCadenaMultiData().getItem(0)
							.getCadenaMulti().getItem(j).getText().equals(nombre)) {
						return fichero.getColeccionTiposElementosConstructivos()
								.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
								.getElementoConstructivoTipoLosa();
					}
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		return null;
	}
	
	/**
	 * Footing type by name. Only the first multi-string entry is compared, and the first matching
	 * type is returned.
	 */
	static ElementoConstructivoTipoZapata buscaElementoConstructivoTipoZapata(String nombre) throws Exception {
		try {
			int cont = fichero.getColeccionTiposElementosConstructivos()
					.getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
			for (int i = 0; i < cont; i++) {
				if (fichero.getColeccionTiposElementosConstructivos()
						.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
						.getElementoConstructivoTipoZapata() == null)
					continue;

				int contNombres = fichero.getColeccionTiposElementosConstructivos()
						.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
						.getElementoConstructivoTipoZapata().getNombre().getTipoCadenaMultiData().getItem(0)
						.getCadenaMulti().count();
				for (int j = 0; j < contNombres; j++) {
					if (fichero.getColeccionTiposElementosConstructivos()
							.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
							.getElementoConstructivoTipoZapata().getNombre().getTipoCadenaMultiData().getItem(0)
							.getCadenaMulti().getItem(j).getText().equals(nombre)) {
						return fichero.getColeccionTiposElementosConstructivos()
								.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
								.getElementoConstructivoTipoZapata();
					}
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		return null;
	}
	
	/**
	 * Pile cap type by name, under the same first-entry and exact-match rules.
	 */
	static ElementoConstructivoTipoEncepado buscaElementoConstructivoTipoEncepado(String nombre) throws Exception {
		try {
			int cont = fichero.getColeccionTiposElementosConstructivos()
					.getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
			for (int i = 0; i < cont; i++) {
				if (fichero.getColeccionTiposElementosConstructivos()
						.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
						.getElementoConstructivoTipoEncepado() == null)
					continue;

				int contNombres = fichero.getColeccionTiposElementosConstructivos()
						.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
						.getElementoConstructivoTipoEncepado().getNombre().getTipoCadenaMultiData().getItem(0)
						.getCadenaMulti().count();
				for (int j = 0; j < contNombres; j++) {
					if (fichero.getColeccionTiposElementosConstructivos()
							.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
							.getElementoConstructivoTipoEncepado().getNombre().getTipoCadenaMultiData().getItem(0)
							.getCadenaMulti().getItem(j).getText().equals(nombre)) {
						return fichero.getColeccionTiposElementosConstructivos()
								.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
								.getElementoConstructivoTipoEncepado();
					}
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		return null;
	}
	
	/**
	 * Pile type by name, under the same first-entry and exact-match rules.
	 */
	static ElementoConstructivoTipoPilote buscaElementoConstructivoTipoPilote(String nombre) throws Exception {
		try {
			int cont = fichero.getColeccionTiposElementosConstructivos()
					.getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
			for (int i = 0; i < cont; i++) {
				if (fichero.getColeccionTiposElementosConstructivos()
						.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
						.getElementoConstructivoTipoPilote() == null)
					continue;

				int contNombres = fichero.getColeccionTiposElementosConstructivos()
						.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
						.getElementoConstructivoTipoPilote().getNombre().getTipoCadenaMultiData().getItem(0)
						.getCadenaMulti().count();
				for (int j = 0; j < contNombres; j++) {
					if (fichero.getColeccionTiposElementosConstructivos()
							.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
							.getElementoConstructivoTipoPilote().getNombre().getTipoCadenaMultiData().getItem(0)
							.getCadenaMulti().getItem(j).getText().equals(nombre)) {
						return fichero.getColeccionTiposElementosConstructivos()
								.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
								.getElementoConstructivoTipoPilote();
					}
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		return null;
	}
	
	/**
	 * Pile group type by name, under the same first-entry and exact-match rules.
	 */
	static ElementoConstructivoTipoGrupoPilotaje buscaElementoConstructivoTipoGrupoPilotaje(String nombre) throws Exception {
		try {
			int cont = fichero.getColeccionTiposElementosConstructivos()
					.getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
			for (int i = 0; i < cont; i++) {
				if (fichero.getColeccionTiposElementosConstructivos()
						.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
						.getElementoConstructivoTipoGrupoPilotaje() == null)
					continue;

				int contNombres = fichero.getColeccionTiposElementosConstructivos()
						.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
						.getElementoConstructivoTipoGrupoPilotaje().getNombre().getTipoCadenaMultiData().getItem(0)
						.getCadenaMulti().count();
				for (int j = 0; j < contNombres; j++) {
					if (fichero.getColeccionTiposElementosConstructivos()
							.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
							.getElementoConstructivoTipoGrupoPilotaje().getNombre().getTipoCadenaMultiData().getItem(0)
							.getCadenaMulti().getItem(j).getText().equals(nombre)) {
						return fichero.getColeccionTiposElementosConstructivos()
								.getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i)
								.getElementoConstructivoTipoGrupoPilotaje();
					}
				}
			}
		} catch (Exception ex) {
			throw new Exception(ex.getMessage());
		}
		return null;
	}
	
	/**
	 * Searches the elements collection for a slab with an exactly equal id. An LtException on one
	 * item is printed and skipped.
	 */
	static ElementoConstructivoLosa buscaElementoConstructivoLosaId(String id) {
		int cont = fichero.getColeccionElementosConstructivos()
				.getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
		for (int i = 0; i < cont; i++) {
			try {
				if (fichero.getColeccionElementosConstructivos()
						.getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i)
						.getElementoConstructivoLosa() == null)
					continue;
				if (fichero.getColeccionElementosConstructivos()
						.getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoLosa()
						.getId().equals(id))
					return fichero.getColeccionElementosConstructivos()
							.getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i)
							.getElementoConstructivoLosa();
			} catch (LtException ex) {
				ex.printStackTrace();
			}
		}
		return null;
	}

}
