// Stand-in for the host framework's class listener: what the host asks a feature for.
package org.bitbucket.ralbefen.etlunit.listener;

public interface ClassListener extends ClassResponder, OperationProcessor {
}
