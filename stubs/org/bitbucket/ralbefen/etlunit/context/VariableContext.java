// Stand-in for the host framework's variable context: an empty type that the host passes along.
package org.bitbucket.ralbefen.etlunit.context;

public class VariableContext {
}
