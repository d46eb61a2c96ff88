/*
 * Tests the actuator's script helpers against the shared context: a named function call, plain
 * evaluation, a missing function, and clearing.
 */
package com.norlarel.components.js.actuator;

import static org.junit.Assert.*;

import com.norlarel.components.js.context.JavaScriptActuatorContext;
import org.junit.Test;

public class JavaScriptActuatorTest extends AbstractJavaScriptActuator<String, String> {

    @Override
    protected String getScript(String key) {
        return "function " + key + "(a, b) { return a + b; }";
    }

    @Test
    public void runsAndClears() throws Exception {
        // The base class's context field is set by reflection so the test uses the shared context.
        var field = AbstractJavaScriptActuator.class.getDeclaredField("context");
        field.setAccessible(true);
        field.set(this, JavaScriptActuatorContext.get());
        assertEquals(5, execScript(getScript("add"), "add", 2, 3).asInt());
        assertEquals("ab", execScript("var x = 'a'; x + 'b'").asString());
        assertThrows(NullPointerException.class, () -> execScript("", "none"));
        clearContext();
        // After clearing, both names read undefined, so each typeof yields "undefined" and the two
        // strings concatenate.
        assertEquals("undefinedundefined", execScript("typeof add + typeof x").asString());
    }
}
