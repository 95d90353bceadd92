// Stand-in for the host framework's test method: the host keys the log files of a run by it.
package org.bitbucket.ralbefen.etlunit.parser;

public class ETLTestMethod {
}
