/*
 * Builds a fixed snapshot of build-environment settings: the constructor records 72 string
 * key/value pairs through the put it inherits from MavenProjectImpl, and nothing else is defined
 * here. All values are literals, so every instance holds the same entries whatever JVM, machine or
 * working directory it is created in. The entries fall into three groups: JVM and operating-system
 * properties, Maven launcher settings, and the project and git coordinates of the build.
 */
package braronia.etlunit_log_assertion.version_3_8_0;

import org.bitbucket.ralbefen.module_signer_mojo.MavenProjectImpl;

/**
 * Adds no fields or methods of its own; its whole content is the set of entries the constructor
 * puts.
 */
public class MavenProjectInstance extends MavenProjectImpl{
  /**
   * Takes no arguments and reads nothing from the environment. No key is put twice, so the order
   * of the calls does not decide any value.
   */
  public MavenProjectInstance()
  {
    // JVM and OS entries start here, under the names a Java 8 runtime reports through
    // System.getProperties. They are copied in as text, not read from the running JVM.
    put("java.runtime.name", "Java(TM) SE Runtime Environment");
    put("sun.boot.library.path", "/Library/Java/JavaVirtualMachines/jdk1.8.0_05.jdk/Contents/Home/jre/lib");
    put("java.vm.version", "25.5-b02");
    put("gopherProxySet", "false");
    put("java.vm.vendor", "Oracle Corporation");
    put("java.vendor.url", "http://java.oracle.com/");
    put("guice.disable.misplaced.annotation.check", "true");
    // The colon is the separator used inside the path-list values below. For example,
    // java.library.path splits at each colon into six entries, the last being the current
    // directory.
    put("path.separator", ":");
    put("java.vm.name", "Java HotSpot(TM) 64-Bit Server VM");
    put("file.encoding.pkg", "sun.io");
    put("user.country", "US");
    put("sun.java.launcher", "SUN_STANDARD");
    put("sun.os.patch.level", "unknown");
    put("java.vm.specification.name", "Java Virtual Machine Specification");
    put("user.dir", "/Users/devuser/git/etl-unit/parent");
    put("java.runtime.version", "1.8.0_05-b13");
    put("java.awt.graphicsenv", "sun.awt.CGraphicsEnvironment");
    put("java.endorsed.dirs", "/Library/Java/JavaVirtualMachines/jdk1.8.0_05.jdk/Contents/Home/jre/lib/endorsed");
    put("os.arch", "x86_64");
    put("java.io.tmpdir", "/var/folders/ff/6szl50w12n377xvy_g71hnx40000gn/T/");
    // The line separator is a single newline character, written as an escape inside the literal.
    put("line.separator", "\n");
    put("java.vm.specification.vendor", "Oracle Corporation");
    put("os.name", "Mac OS X");
    put("classworlds.conf", "/usr/local/maven/bin/m2.conf");
    put("sun.jnu.encoding", "UTF-8");
    put("java.library.path", "/Users/devuser/Library/Java/Extensions:/Library/Java/Extensions:/Network/Library/Java/Extensions:/System/Library/Java/Extensions:/usr/lib/java:.");
    put("java.specification.name", "Java Platform API Specification");
    // Class file version 52.0 is the Java 8 format, consistent with the 1.8 specification versions
    // recorded alongside it.
    put("java.class.version", "52.0");
    put("sun.management.compiler", "HotSpot 64-Bit Tiered Compilers");
    put("os.version", "10.9.4");
    // The http, socks and ftp exemption entries all carry the same pipe-separated host list.
    put("http.nonProxyHosts", "local|*.local|169.254/16|*.169.254/16");
    put("user.home", "/Users/devuser");
    put("user.timezone", "America/Chicago");
    put("java.awt.printerjob", "sun.lwawt.macosx.CPrinterJob");
    put("file.encoding", "UTF-8");
    put("java.specification.version", "1.8");
    put("java.class.path", "/usr/local/maven/boot/plexus-classworlds-2.5.1.jar");
    put("user.name", "devuser");
    put("org.slf4j.simpleLogger.defaultLogLevel", "info");
    put("java.vm.specification.version", "1.8");
    // Records the Maven launcher main class followed by the command-line arguments: goals clean
    // and deploy, and the deployer profile.
    put("sun.java.command", "org.codehaus.plexus.classworlds.launcher.Launcher clean deploy -P deployer");
    put("java.home", "/Library/Java/JavaVirtualMachines/jdk1.8.0_05.jdk/Contents/Home/jre");
    put("sun.arch.data.model", "64");
    put("user.language", "en");
    put("java.specification.vendor", "Oracle Corporation");
    put("awt.toolkit", "sun.lwawt.macosx.LWCToolkit");
    put("java.vm.info", "mixed mode");
    put("java.version", "1.8.0_05");
    put("java.ext.dirs", "/Users/devuser/Library/Java/Extensions:/Library/Java/JavaVirtualMachines/jdk1.8.0_05.jdk/Contents/Home/jre/lib/ext:/Library/Java/Extensions:/Network/Library/Java/Extensions:/System/Library/Java/Extensions:/usr/lib/java");
    put("sun.boot.class.path", "/Library/Java/JavaVirtualMachines/jdk1.8.0_05.jdk/Contents/Home/jre/lib/resources.jar:/Library/Java/JavaVirtualMachines/jdk1.8.0_05.jdk/Contents/Home/jre/lib/rt.jar:/Library/Java/JavaVirtualMachines/jdk1.8.0_05.jdk/Contents/Home/jre/lib/sunrsasign.jar:/Library/Java/JavaVirtualMachines/jdk1.8.0_05.jdk/Contents/Home/jre/lib/jsse.jar:/Library/Java/JavaVirtualMachines/jdk1.8.0_05.jdk/Contents/Home/jre/lib/jce.jar:/Library/Java/JavaVirtualMachines/jdk1.8.0_05.jdk/Contents/Home/jre/lib/charsets.jar:/Library/Java/JavaVirtualMachines/jdk1.8.0_05.jdk/Contents/Home/jre/lib/jfr.jar:/Library/Java/JavaVirtualMachines/jdk1.8.0_05.jdk/Contents/Home/jre/classes");
    put("java.vendor", "Oracle Corporation");
    put("maven.home", "/usr/local/maven");
    put("file.separator", "/");
    put("java.vendor.url.bug", "http://bugreport.sun.com/bugreport/");
    put("sun.font.fontmanager", "sun.font.CFontManager");
    put("sun.io.unicode.encoding", "UnicodeBig");
    put("sun.cpu.endian", "little");
    put("socksNonProxyHosts", "local|*.local|169.254/16|*.169.254/16");
    put("ftp.nonProxyHosts", "local|*.local|169.254/16|*.169.254/16");
    put("sun.cpu.isalist", "");
    // From here the entries are build settings rather than JVM properties: plugin and agent
    // versions, source encoding and an extra javadoc parameter.
    put("module-signer-version", "48");
    put("project.build.sourceEncoding", "UTF-8");
    put("additionalparam", "-Xdoclint:none");
    put("etlunit.project.version", "3.8.0");
    put("etlagent-version", "3.6.0.0");
    // The Maven groupId, artifactId and version identify the built artifact. Version 3.8.0 agrees
    // with etlunit.project.version, git.tag.name and the version_3_8_0 package segment.
    put("maven.project.groupId", "org.bitbucket.ralbefen.etlunit");
    put("maven.project.artifactId", "etlunit-log-assertion");
    put("maven.project.version", "3.8.0");
    // The git entries give the branch ref, whether the working tree was clean (stored as the
    // string true, not a boolean), the commit id and the tag.
    put("git.branch", "refs/heads/master");
    put("git.branch.clean", "true");
    put("git.branch.version", "9d9f9020631078c2a1f2b9ca759e49c477a4d877");
    put("git.tag.name", "3.8.0");
  }
}
