// Stand-in for the host framework's responder type: what a listener answers for an operation.
package org.bitbucket.ralbefen.etlunit.listener;

public interface ClassResponder {
	enum action_code {
		handled, defer, reject
	}
}
