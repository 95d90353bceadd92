// Stand-in for the host framework's value object: the JSON operand of a test operation.
package org.bitbucket.ralbefen.etlunit.parser;

import com.fasterxml.jackson.databind.JsonNode;

public class ETLTestValueObject {
	private final JsonNode jsonNode;

	public ETLTestValueObject(JsonNode jsonNode) {
		this.jsonNode = jsonNode;
	}

	public JsonNode getJsonNode() {
		return jsonNode;
	}
}
