// Stand-in for the host framework's metadata: named contexts, one for each name.
package org.bitbucket.ralbefen.etlunit.metadata;

import java.util.HashMap;
import java.util.Map;

public class MetaData {
	private final Map<String, MetaDataContext> contexts = new HashMap<String, MetaDataContext>();

	public MetaDataContext getOrCreateContext(String name) {
		return contexts.computeIfAbsent(name, n -> new MetaDataContext());
	}
}
