/*
 * Holds one expected-log entry for log assertions as a Jackson-bound bean: an assertion mode plus
 * five optional strings, read from and written to JSON under hyphenated keys. Jackson fills the
 * fields through the annotated setters and reads them back through the getters. The nested enum
 * converts between a mode's JSON text and its constant. The equals and hashCode methods compare
 * all six fields with null-safe checks, so two entries holding the same values match in hash-based
 * collections.
 */
package org.bitbucket.ralbefen.etlunit.feature.log_assertion.json.log_assertion.assert_logs;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Fields left null are dropped on serialization, so a partly filled entry written back to JSON
 * keeps only the keys that were set.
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
public class ExpectedLog__1 {

// Stays null when the key is absent; any text that is not one of the four enum values fails in
// fromValue during parsing.
@JsonProperty("assertion-mode")
private AssertionMode assertionMode;
@JsonProperty("log-name-pattern")
private String logNamePattern;
@JsonProperty("classifier")
private String classifier;
@JsonProperty("failure-id")
private String failureId;
@JsonProperty("expected-log-expression")
private String expectedLogExpression;
@JsonProperty("expected-log-file")
private String expectedLogFile;

@JsonProperty("assertion-mode")
public AssertionMode getAssertionMode() {
return assertionMode;
}

@JsonProperty("assertion-mode")
public void setAssertionMode(AssertionMode assertionMode) {
this.assertionMode = assertionMode;
}

@JsonProperty("log-name-pattern")
public String getLogNamePattern() {
return logNamePattern;
}

@JsonProperty("log-name-pattern")
public void setLogNamePattern(String logNamePattern) {
this.logNamePattern = logNamePattern;
}

@JsonProperty("classifier")
public String getClassifier() {
return classifier;
}

@JsonProperty("classifier")
public void setClassifier(String classifier) {
this.classifier = classifier;
}

@JsonProperty("failure-id")
public String getFailureId() {
return failureId;
}

@JsonProperty("failure-id")
public void setFailureId(String failureId) {
this.failureId = failureId;
}

@JsonProperty("expected-log-expression")
public String getExpectedLogExpression() {
return expectedLogExpression;
}

@JsonProperty("expected-log-expression")
public void setExpectedLogExpression(String expectedLogExpression) {
this.expectedLogExpression = expectedLogExpression;
}

@JsonProperty("expected-log-file")
public String getExpectedLogFile() {
return expectedLogFile;
}

@JsonProperty("expected-log-file")
public void setExpectedLogFile(String expectedLogFile) {
this.expectedLogFile = expectedLogFile;
}

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The prefix uses the identity hash, so two equal entries still print different prefixes.
        sb.append(ExpectedLog__1.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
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
        // The last append is always a comma, so this swaps it for the closing bracket, giving for
        // example "...expectedLogFile=<null>]".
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
        // Fields are folded in the same order that equals checks them; adding a field means
        // updating both methods. Each null field adds 0, so an entry with all six fields null
        // hashes to 31^6 = 887503681.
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
        // instanceof is false for null and for any other type, so a LogDefaults with identical
        // values is never equal to this object.
        if ((other instanceof ExpectedLog__1) == false) {
            return false;
        }
        ExpectedLog__1 rhs = ((ExpectedLog__1) other);
        // Two fields match when both are null or when equals holds; a field null on only one side
        // makes the whole result false.
        return (((((((this.assertionMode == rhs.assertionMode)||((this.assertionMode!= null)&&this.assertionMode.equals(rhs.assertionMode)))&&((this.failureId == rhs.failureId)||((this.failureId!= null)&&this.failureId.equals(rhs.failureId))))&&((this.expectedLogFile == rhs.expectedLogFile)||((this.expectedLogFile!= null)&&this.expectedLogFile.equals(rhs.expectedLogFile))))&&((this.classifier == rhs.classifier)||((this.classifier!= null)&&this.classifier.equals(rhs.classifier))))&&((this.logNamePattern == rhs.logNamePattern)||((this.logNamePattern!= null)&&this.logNamePattern.equals(rhs.logNamePattern))))&&((this.expectedLogExpression == rhs.expectedLogExpression)||((this.expectedLogExpression!= null)&&this.expectedLogExpression.equals(rhs.expectedLogExpression))));
    }


public enum AssertionMode {

EQUALS("equals"),
MATCHES("matches"),
CONTAINS_PATTERN("contains-pattern"),
CONTAINS("contains");
private final String value;
/**
 * Filled by the static block below, keyed by each constant's JSON text, so lookups use
 * "contains-pattern" and not the constant name.
 */
private final static Map<String, AssertionMode> CONSTANTS = new HashMap<String, AssertionMode>();

static {
for (AssertionMode c: values()) {
CONSTANTS.put(c.value, c);
}
}

private AssertionMode(String value) {
this.value = value;
}

/**
 * Returns the JSON text, so the outer toString shows for example "assertionMode=contains-pattern".
 */
@Override
public String toString() {
return this.value;
}

@JsonValue
public String value() {
return this.value;
}

@JsonCreator
public static AssertionMode fromValue(String value) {
// The lookup is exact and case-sensitive: "Equals" finds nothing, and null also finds nothing.
// Both cases throw IllegalArgumentException with the given text as the message.
AssertionMode constant = CONSTANTS.get(value);
if (constant == null) {
throw new IllegalArgumentException(value);
} else {
return constant;
}
}

}

}
