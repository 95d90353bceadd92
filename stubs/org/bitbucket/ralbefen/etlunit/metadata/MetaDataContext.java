// Stand-in for the host framework's metadata context: a named part of the metadata.
package org.bitbucket.ralbefen.etlunit.metadata;

public class MetaDataContext {
}
