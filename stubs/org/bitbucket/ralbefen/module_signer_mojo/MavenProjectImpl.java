// Stand-in for the module signer's record of a build's properties: a map of String to String.
package org.bitbucket.ralbefen.module_signer_mojo;

import java.util.HashMap;

public class MavenProjectImpl extends HashMap<String, String> {
}
