/*
 * Postal address owned by a user through usuarioId, with street, number, complement, city, state
 * and postal code held as separate fields. Every setter assigns its value as given, with no
 * checks.
 */
package br.com.quavelia.entities;

public class Endereco {

	private long id;
	private long usuarioId;
	private String endereco;
	private int numero;
	private String complemento;
	private String cidade;
	private String estado;
	/**
	 * Held as an int, so leading zeros are not kept; 50000000 is well inside int range, whose
	 * maximum is 2147483647.
	 */
	private int cep;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getUsuarioId() {
		return usuarioId;
	}

	public void setUsuarioId(long usuarioId) {
		this.usuarioId = usuarioId;
	}

	public String getEndereco() {
		return endereco;
	}

	public void setEndereco(String endereco) {
		this.endereco = endereco;
	}

	public int getNumero() {
		return numero;
	}

	public void setNumero(int numero) {
		this.numero = numero;
	}

	public String getComplemento() {
		return complemento;
	}

	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	public String getCidade() {
		return cidade;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public int getCep() {
		return cep;
	}

	public void setCep(int cep) {
		this.cep = cep;
	}

}
