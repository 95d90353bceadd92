// Stand-in for the host framework's execution context: an empty type that the host passes along.
package org.bitbucket.ralbefen.etlunit;

public class ExecutionContext {
}
