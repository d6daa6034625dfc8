/*
 * Payment details for an order: a TipoCobranca, an installment count and the value of each
 * installment.
 */
package br.com.quavelia.entities;

public class DadosCobranca {

	private long id;
	/**
	 * The tests read tipo back as its enum name, such as BOLETO, and accept a NullPointerException
	 * from a DAO call when it is left null.
	 */
	private TipoCobranca tipo;
	private int parcelas;
	private double valorParcela;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public TipoCobranca getTipo() {
		return tipo;
	}

	public void setTipo(TipoCobranca tipo) {
		this.tipo = tipo;
	}

	public int getParcelas() {
		return parcelas;
	}

	public void setParcelas(int parcelas) {
		this.parcelas = parcelas;
	}

	public double getValorParcela() {
		return valorParcela;
	}

	public void setValorParcela(double valorParcela) {
		this.valorParcela = valorParcela;
	}

}
