// Stand-in for the host framework's logging feature: the log files that the processes of each test method wrote.
package org.bitbucket.ralbefen.etlunit.feature.logging;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bitbucket.ralbefen.etlunit.parser.ETLTestMethod;

public class LogFileManager {
	private final Map<ETLTestMethod, List<LogFile>> logFiles = new HashMap<ETLTestMethod, List<LogFile>>();

	public void addLogFile(ETLTestMethod method, File file, String classifier) {
		logFiles.computeIfAbsent(method, m -> new ArrayList<LogFile>()).add(new LogFile(file, classifier));
	}

	public List<LogFile> getLogFiles(ETLTestMethod method) {
		return logFiles.getOrDefault(method, Collections.<LogFile>emptyList());
	}

	public static class LogFile {
		private final File file;
		private final String classifier;

		LogFile(File file, String classifier) {
			this.file = file;
			this.classifier = classifier;
		}

		public File getFile() {
			return file;
		}

		public String getClassifier() {
			return classifier;
		}
	}
}
