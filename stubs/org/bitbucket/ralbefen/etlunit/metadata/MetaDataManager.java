// Stand-in for the host framework's metadata manager: holds the metadata of a run.
package org.bitbucket.ralbefen.etlunit.metadata;

public class MetaDataManager {
	private final MetaData metaData = new MetaData();

	public MetaData getMetaData() {
		return metaData;
	}
}
