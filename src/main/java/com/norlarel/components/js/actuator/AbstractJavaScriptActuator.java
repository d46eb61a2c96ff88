/*
 * Runs JavaScript in one injected GraalVM polyglot Context: subclasses look up scripts by key, and
 * execScript evaluates them in that shared context, where top-level definitions remain between
 * calls.
 */
package com.norlarel.components.js.actuator;

import com.norlarel.components.js.context.JavaScriptActuatorContext;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Resource;

import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.Value;

public abstract class AbstractJavaScriptActuator<T, K> {

    @Resource
    private Context context;

    /**
     * 清空js缓存
     */
    protected void clearContext() {
        // Clears only the static JavaScriptActuatorContext; the injected Context and its bindings
        // are left as they are.
        JavaScriptActuatorContext.clear();
    }

    /**
     * 获取脚本
     *
     * @param key 脚本标识
     * @return 返回脚本数据
     */
    protected abstract T getScript(@Nonnull K key);

    /**
     * 执行脚本
     *
     * @param script    脚本
     * @param funcName  函数名
     * @param arguments 参数
     * @return 函数的返回结果
     */
    protected Value execScript(@Nonnull String script, @Nonnull String funcName, @Nonnull Object... arguments) {
        // Evaluating first registers the script's top-level functions in the js bindings, so the
        // named member can be looked up next.
        this.context.eval("js", script);
        Value func = this.context.getBindings("js").getMember(funcName);
        return func.execute(arguments);
    }

    protected Value execScript(@Nonnull String script) {
        return this.context.eval("js", script);
    }
}
