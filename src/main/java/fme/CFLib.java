package fme;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

/**
 * The kinds of value a text field or a table column accepts. An empty value is always accepted:
 * whether it is required is for the validation of the record.
 */
enum CFLib {
	VLD_DATA, VLD_INT, VLD_NIF, VLD_PERC, VLD_PERC_0, VLD_VALOR, VLD_VALOR_S;

	/**
	 * The message that refuses v, or null when v is accepted.
	 */
	String erro(String v) {
		v = v.trim();
		if (v.length() == 0)
			return null;
		switch (this) {
		case VLD_DATA:
			try {
				if (v.matches("\\d{4}-\\d{2}-\\d{2}")) {
					LocalDate.parse(v);
					return null;
				}
			} catch (DateTimeParseException e) {
			}
			return "Data inválida. Indique uma data no formato aaaa-mm-dd.";
		case VLD_INT:
			return v.matches("\\d+") ? null : "Valor inválido. Indique um número inteiro.";
		case VLD_NIF:
			return nif_valido(v) ? null : "NIF inválido.";
		case VLD_PERC:
			return v.matches("\\d+([.,]\\d+)?") && _lib.to_double(v) <= 100 ? null
					: "Percentagem inválida. Indique um valor entre 0 e 100.";
		case VLD_PERC_0:
			return v.matches("\\d+") && _lib.to_double(v) <= 100 ? null
					: "Percentagem inválida. Indique um número inteiro entre 0 e 100.";
		case VLD_VALOR:
			return v.matches("\\d+([.,]\\d{1,2})?") ? null : "Valor inválido. Indique um montante positivo.";
		default:
			return v.matches("\\d+") ? null : "Valor inválido. Indique um montante positivo sem casas decimais.";
		}
	}

	// nine digits, the last one the mod 11 check digit of the first eight
	static boolean nif_valido(String v) {
		if (!v.matches("\\d{9}"))
			return false;
		int soma = 0;
		for (int i = 0; i < 8; i++)
			soma += (v.charAt(i) - '0') * (9 - i);
		int resto = soma % 11;
		int controlo = resto < 2 ? 0 : 11 - resto;
		return v.charAt(8) - '0' == controlo;
	}
}
