package org.bitbucket.ralbefen.etlunit.feature.log_assertion.json.log_assertion.assert_logs;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Null fields are omitted from the written JSON, and present keys follow the listed order. It has
 * the same keys and shape as ExpectedLog__1, but the two types never compare equal, and each has
 * its own AssertionMode enum.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
"assertion-mode",
"log-name-pattern",
"classifier",
"failure-id",
"expected-log-expression",
"expected-log-file"
})
public class LogDefaults {

/**
 * The type of assertion that will be done.  Can be
 * contains - if the string operand contains the log message expression exactly
 * matches - applies the datasource key as a regex to the string operand
 * contains-pattern - applies the datasource key as a regex simple find() to the string operand
 * equals - does a simple string string.equals on the
 * 
 */
@JsonProperty("assertion-mode")
private AssertionMode assertionMode;
/**
 * The wildcard pattern representing the log name pattern that this assertion is mapped to.  patterns can be like foo/*.tlog, /foo/bar/b*.tlog etc.
 * 
 */
@JsonProperty("log-name-pattern")
private String logNamePattern;
/**
 * classifier of assertion to use when evaluating the log
 * 
 */
@JsonProperty("classifier")
private String classifier;
/**
 * used to identify the failure when generating failure messages and test descriptions.  Must be supplied when not using classifiers.
 * 
 */
@JsonProperty("failure-id")
private String failureId;
/**
 * The log message expression used in the specified assertion mode.
 * 
 */
@JsonProperty("expected-log-expression")
private String expectedLogExpression;
/**
 * The name of the log message file; must be relative to the module and on the classpath or module directory hierarchy.
 * 
 */
@JsonProperty("expected-log-file")
private String expectedLogFile;

/**
 * The type of assertion that will be done.  Can be
 * contains - if the string operand contains the log message expression exactly
 * matches - applies the datasource key as a regex to the string operand
 * contains-pattern - applies the datasource key as a regex simple find() to the string operand
 * equals - does a simple string string.equals on the
 * 
 */
@JsonProperty("assertion-mode")
public AssertionMode getAssertionMode() {
return assertionMode;
}

/**
 * The type of assertion that will be done.  Can be
 * contains - if the string operand contains the log message expression exactly
 * matches - applies the datasource key as a regex to the string operand
 * contains-pattern - applies the datasource key as a regex simple find() to the string operand
 * equals - does a simple string string.equals on the
 * 
 */
@JsonProperty("assertion-mode")
public void setAssertionMode(AssertionMode assertionMode) {
this.assertionMode = assertionMode;
}

/**
 * The wildcard pattern representing the log name pattern that this assertion is mapped to.  patterns can be like foo/*.tlog, /foo/bar/b*.tlog etc.
 * 
 */
@JsonProperty("log-name-pattern")
public String getLogNamePattern() {
return logNamePattern;
}

/**
 * The wildcard pattern representing the log name pattern that this assertion is mapped to.  patterns can be like foo/*.tlog, /foo/bar/b*.tlog etc.
 * 
 */
@JsonProperty("log-name-pattern")
public void setLogNamePattern(String logNamePattern) {
this.logNamePattern = logNamePattern;
}

/**
 * classifier of assertion to use when evaluating the log
 * 
 */
@JsonProperty("classifier")
public String getClassifier() {
return classifier;
}

/**
 * classifier of assertion to use when evaluating the log
 * 
 */
@JsonProperty("classifier")
public void setClassifier(String classifier) {
this.classifier = classifier;
}

/**
 * used to identify the failure when generating failure messages and test descriptions.  Must be supplied when not using classifiers.
 * 
 */
@JsonProperty("failure-id")
public String getFailureId() {
return failureId;
}

/**
 * used to identify the failure when generating failure messages and test descriptions.  Must be supplied when not using classifiers.
 * 
 */
@JsonProperty("failure-id")
public void setFailureId(String failureId) {
this.failureId = failureId;
}

/**
 * The log message expression used in the specified assertion mode.
 * 
 */
@JsonProperty("expected-log-expression")
public String getExpectedLogExpression() {
return expectedLogExpression;
}

/**
 * The log message expression used in the specified assertion mode.
 * 
 */
@JsonProperty("expected-log-expression")
public void setExpectedLogExpression(String expectedLogExpression) {
this.expectedLogExpression = expectedLogExpression;
}

/**
 * The name of the log message file; must be relative to the module and on the classpath or module directory hierarchy.
 * 
 */
@JsonProperty("expected-log-file")
public String getExpectedLogFile() {
return expectedLogFile;
}

/**
 * The name of the log message file; must be relative to the module and on the classpath or module directory hierarchy.
 * 
 */
@JsonProperty("expected-log-file")
public void setExpectedLogFile(String expectedLogFile) {
this.expectedLogFile = expectedLogFile;
}

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(LogDefaults.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("assertionMode");
        sb.append('=');
        sb.append(((this.assertionMode == null)?"<null>":this.assertionMode));
        sb.append(',');
        sb.append("logNamePattern");
        sb.append('=');
        sb.append(((this.logNamePattern == null)?"<null>":this.logNamePattern));
        sb.append(',');
        sb.append("classifier");
        sb.append('=');
        sb.append(((this.classifier == null)?"<null>":this.classifier));
        sb.append(',');
        sb.append("failureId");
        sb.append('=');
        sb.append(((this.failureId == null)?"<null>":this.failureId));
        sb.append(',');
        sb.append("expectedLogExpression");
        sb.append('=');
        sb.append(((this.expectedLogExpression == null)?"<null>":this.expectedLogExpression));
        sb.append(',');
        sb.append("expectedLogFile");
        sb.append('=');
        sb.append(((this.expectedLogFile == null)?"<null>":this.expectedLogFile));
        sb.append(',');
        // Every field is followed by a comma, so the final one is overwritten with the closing
        // bracket, for example
        // "LogDefaults@1b6d3586[assertionMode=contains,...,expectedLogFile=<null>]". The hex part
        // is the identity hash, so two equal objects usually print differently.
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The fields are folded in a different order than toString lists them, but it is the same
        // set that equals compares, which keeps hashCode consistent with equals. A null field
        // contributes 0, so an all-null instance hashes to 887503681 (31 to the sixth power).
        result = ((result* 31)+((this.assertionMode == null)? 0 :this.assertionMode.hashCode()));
        result = ((result* 31)+((this.failureId == null)? 0 :this.failureId.hashCode()));
        result = ((result* 31)+((this.expectedLogFile == null)? 0 :this.expectedLogFile.hashCode()));
        result = ((result* 31)+((this.classifier == null)? 0 :this.classifier.hashCode()));
        result = ((result* 31)+((this.logNamePattern == null)? 0 :this.logNamePattern.hashCode()));
        result = ((result* 31)+((this.expectedLogExpression == null)? 0 :this.expectedLogExpression.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof LogDefaults) == false) {
            return false;
        }
        LogDefaults rhs = ((LogDefaults) other);
        // A field matches when both sides are null or equals holds on the non-null side. A null on
        // one side only makes the objects unequal, so an unset default differs from one set to any
        // value.
        return (((((((this.assertionMode == rhs.assertionMode)||((this.assertionMode!= null)&&this.assertionMode.equals(rhs.assertionMode)))&&((this.failureId == rhs.failureId)||((this.failureId!= null)&&this.failureId.equals(rhs.failureId))))&&((this.expectedLogFile == rhs.expectedLogFile)||((this.expectedLogFile!= null)&&this.expectedLogFile.equals(rhs.expectedLogFile))))&&((this.classifier == rhs.classifier)||((this.classifier!= null)&&this.classifier.equals(rhs.classifier))))&&((this.logNamePattern == rhs.logNamePattern)||((this.logNamePattern!= null)&&this.logNamePattern.equals(rhs.logNamePattern))))&&((this.expectedLogExpression == rhs.expectedLogExpression)||((this.expectedLogExpression!= null)&&this.expectedLogExpression.equals(rhs.expectedLogExpression))));
    }


/**
 * The type of assertion that will be done.  Can be
 * contains - if the string operand contains the log message expression exactly
 * matches - applies the datasource key as a regex to the string operand
 * contains-pattern - applies the datasource key as a regex simple find() to the string operand
 * equals - does a simple string string.equals on the
 * 
 */
public enum AssertionMode {

EQUALS("equals"),
MATCHES("matches"),
CONTAINS_PATTERN("contains-pattern"),
CONTAINS("contains");
private final String value;
private final static Map<String, AssertionMode> CONSTANTS = new HashMap<String, AssertionMode>();

static {
// Map keys are the JSON strings, not the constant names. This block must stay after the CONSTANTS
// declaration, because static initialisers run in text order and the map would otherwise still be
// null here.
for (AssertionMode c: values()) {
CONSTANTS.put(c.value, c);
}
}

private AssertionMode(String value) {
this.value = value;
}

@Override
public String toString() {
return this.value;
}

/**
 * Jackson writes the mode as this text, for example "contains-pattern" rather than
 * "CONTAINS_PATTERN". toString returns the same text, so logged values match the JSON.
 */
@JsonValue
public String value() {
return this.value;
}

@JsonCreator
public static AssertionMode fromValue(String value) {
// This is the only path from JSON text to a constant. Any spelling other than the four exact
// lower-case values, including a different case or the enum name, throws IllegalArgumentException
// with the bad text as its message. A null argument throws as well, because no key is null.
AssertionMode constant = CONSTANTS.get(value);
if (constant == null) {
throw new IllegalArgumentException(value);
} else {
return constant;
}
}

}

}
