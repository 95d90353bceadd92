/*
 * Builds a fixed key/value description of one build of this artifact by calling the inherited put
 * once per entry inside the constructor. Every value is a string literal, so an instance reports
 * the same entries whatever JVM or machine it runs on. The entries cover runtime and
 * operating-system properties, Maven launcher settings, project build properties, project
 * coordinates and git metadata.
 */
package braronia.etlunit_log_assertion.version_4_5_23_eu;

import org.bitbucket.ralbefen.module_signer_mojo.MavenProjectImpl;

/**
 * All storage and lookup come from the parent type; this subclass only supplies the contents.
 */
public class MavenProjectInstance extends MavenProjectImpl
{
	/**
	 * Takes no arguments; each new instance repeats the full run of put calls, so every entry is
	 * present as soon as construction returns.
	 */
	public MavenProjectInstance()
	{
		// Runtime entries use the standard system-property key names, so code that reads these
		// keys gets the recorded values rather than live ones.
		put("java.specification.version", "15");
		put("sun.jnu.encoding", "UTF-8");
		put("sun.arch.data.model", "64");
		put("sun.font.fontmanager", "sun.font.CFontManager");
		put("java.vendor.url", "https://openjdk.java.net/");
		put("sun.boot.library.path", "/usr/local/Cellar/openjdk/15.0.2/libexec/openjdk.jdk/Contents/Home/lib");
		// Records the launcher class together with the goals and profile the build ran with, as
		// one space-separated string.
		put("sun.java.command", "org.codehaus.plexus.classworlds.launcher.Launcher clean deploy -P deployer");
		put("jdk.debug", "release");
		put("maven.home", "/usr/local/Cellar/maven/3.8.1/libexec");
		put("java.specification.vendor", "Oracle Corporation");
		put("java.version.date", "2021-01-19");
		put("java.home", "/usr/local/Cellar/openjdk/15.0.2/libexec/openjdk.jdk/Contents/Home");
		put("file.separator", "/");
		put("java.vm.compressedOopsMode", "Zero based");
		put("line.separator", "\n");
		put("java.vm.specification.vendor", "Oracle Corporation");
		put("java.specification.name", "Java Platform API Specification");
		put("sun.management.compiler", "HotSpot 64-Bit Tiered Compilers");
		put("java.runtime.version", "15.0.2+7");
		put("user.name", "devuser");
		put("file.encoding", "UTF-8");
		put("guice.disable.misplaced.annotation.check", "true");
		put("java.io.tmpdir", "/var/folders/7x/6pns50kj6bz7vqqb88dpmq1c0000gn/T/");
		put("java.version", "15.0.2");
		put("java.vm.specification.name", "Java Virtual Machine Specification");
		put("java.library.path", "/Users/devuser/Library/Java/Extensions:/Library/Java/Extensions:/Network/Library/Java/Extensions:/System/Library/Java/Extensions:/usr/lib/java:.");
		put("java.vendor", "N/A");
		put("classworlds.conf", "/usr/local/Cellar/maven/3.8.1/libexec/bin/m2.conf");
		put("sun.io.unicode.encoding", "UnicodeBig");
		put("library.jansi.path", "/usr/local/Cellar/maven/3.8.1/libexec/lib/jansi-native");
		put("socksNonProxyHosts", "local|*.local|169.254/16|*.169.254/16");
		put("java.class.path", "/usr/local/Cellar/maven/3.8.1/libexec/boot/plexus-classworlds-2.6.0.jar");
		put("java.vm.vendor", "Oracle Corporation");
		put("user.timezone", "America/Chicago");
		put("maven.conf", "/usr/local/Cellar/maven/3.8.1/libexec/conf");
		put("java.vm.specification.version", "15");
		put("os.name", "Mac OS X");
		put("sun.java.launcher", "SUN_STANDARD");
		put("user.country", "US");
		put("http.nonProxyHosts", "local|*.local|169.254/16|*.169.254/16");
		put("sun.cpu.endian", "little");
		put("user.home", "/Users/devuser");
		put("user.language", "en");
		put("ftp.nonProxyHosts", "local|*.local|169.254/16|*.169.254/16");
		put("path.separator", ":");
		put("os.version", "11.4");
		put("java.runtime.name", "OpenJDK Runtime Environment");
		put("java.vm.name", "OpenJDK 64-Bit Server VM");
		put("java.vendor.url.bug", "https://bugreport.java.com/bugreport/");
		put("user.dir", "/Users/devuser/git/etlunit/etl-unit");
		put("os.arch", "x86_64");
		put("maven.multiModuleProjectDirectory", "/Users/devuser/git/etlunit/etl-unit");
		put("java.vm.info", "mixed mode, sharing");
		put("java.vm.version", "15.0.2+7");
		put("java.class.version", "59.0");
		// Build-level properties whose keys do not come from the JVM; the thread count and
		// versions are stored as strings, so callers must parse them.
		put("etlunit-test-threads", "2");
		put("etlunit.project.version", "3.9.7");
		put("etlagent-version", "3.6.0.1");
		put("project.reporting.outputEncoding", "UTF-8");
		put("project.build.sourceEncoding", "UTF-8");
		put("log4j-version", "2.14.1");
		put("module-signer-version", "60");
		// Group, artifact and version coordinates; the version matches the segment in this class's
		// package name and the git tag below.
		put("maven.project.groupId", "org.bitbucket.ralbefen.etlunit");
		put("maven.project.artifactId", "etlunit-log-assertion");
		put("maven.project.version", "4.5.23-eu");
		// Git state of the build: branch ref, a clean flag stored as the string "true", and the
		// commit hash.
		put("git.branch", "refs/heads/master");
		put("git.branch.clean", "true");
		put("git.branch.version", "493220df05ebbc325d16e184efea7e3a9aaf3d5f");
		put("git.tag.name", "4.5.23-eu");
	}
}
