/*
 * Holds one JavaScript context shared by every caller and resets the globals that scripts define
 * in it.
 */
package com.norlarel.components.js.context;

import org.graalvm.polyglot.Context;

/**
 * 执行器共用的js上下文
 */
public final class JavaScriptActuatorContext {

    private static final Context CONTEXT = Context.create("js");

    private JavaScriptActuatorContext() {
    }

    /**
     * 获取共用的上下文
     *
     * @return js上下文
     */
    public static Context get() {
        return CONTEXT;
    }

    /**
     * 清空js缓存, 脚本定义的全局变量与函数都置为undefined
     */
    public static void clear() {
        // Object.keys lists only enumerable own properties, so built-ins survive while declared
        // names remain but read undefined.
        CONTEXT.eval("js", "Object.keys(globalThis).forEach(k => globalThis[k] = undefined)");
    }
}
