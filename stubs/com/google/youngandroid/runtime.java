// A stand-in (small working replacement) for the YAIL runtime that the compiled form calls into,
// written for this app. It covers only the members Main uses.
package com.google.youngandroid;

import android.content.Intent;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import kawa.standard.Scheme;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Runs the calls of compiled YAIL blocks against the active form by Java reflection. Component and
 * method names arrive as symbols and argument lists as Kawa pairs. Each argument is checked
 * against its type symbol before invoke finds a public method with that name and argument count.
 * Component symbols are resolved through the form's environment methods, which are also reached by
 * reflection, so the active form must already be set when any call is made.
 */
public class runtime implements Runnable {
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Form $Stthis$Mnform$St;

    // YAIL's "=": numbers by value, anything else with equals.
    public static final Procedure yail$Mnequal$Qu = new Procedure() {
        public Object applyN(Object[] args) {
            Object a = args[0];
            Object b = args[1];
            if (a instanceof Number && b instanceof Number) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return a == null ? b == null : a.equals(b);
        }
    };

    // Starts the screen of the given name, a class in the form's own package.
    public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
        public Object applyN(Object[] args) {
            Form form = Form.getActiveForm();
            String formClass = form.getClass().getName();
            String packageName = formClass.substring(0, formClass.lastIndexOf('.'));
            Intent intent = new Intent();
            intent.setClassName(form, packageName + "." + display(args[0]));
            form.startActivity(intent);
            return Values.empty;
        }
    };

    public static final Procedure close$Mnapplication = new Procedure() {
        public Object applyN(Object[] args) {
            Form.getActiveForm().finishAffinity();
            return Values.empty;
        }
    };

    public runtime() {
    }

    // Only points the runtime at the active form; running it again changes nothing else.
    public void run() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    // The form environment belongs to the form (Main declares these methods, Form does not).
    public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        return invoke(Form.getActiveForm(), "addToFormEnvironment", new Object[] {name, value});
    }

    public static Object lookupInCurrentFormEnvironment(Symbol name) throws Throwable {
        return invoke(Form.getActiveForm(), "lookupInFormEnvironment", new Object[] {name});
    }

    // REPL only: makes the component at once instead of queuing it.
    public static Object addComponentWithinRepl(Object container, Object type, Object name, Object initThunk) throws Throwable {
        Form form = Form.getActiveForm();
        Object component = Invoke.make.apply2(type, resolveComponent(container));
        addToCurrentFormEnvironment((Symbol) name, component);
        SlotSet.set$Mnfield$Ex.apply3(form, name, component);
        if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
        }
        form.callInitialize(component);
        return Values.empty;
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        String name = display(property);
        Object[] args = coerceAll(new Object[] {value}, LList.list1(type), name);
        invoke(resolveComponent(component), name, args);
        return Values.empty;
    }

    // A void method gives Values.empty; a boolean comes back boxed as Boolean.TRUE or FALSE.
    public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
        String name = display(method);
        return invoke(resolveComponent(component), name, coerceAll(toArray(args), types, name));
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
        return ((Procedure) procedure).applyN(coerceAll(toArray(args), types, display(name)));
    }

    public static Object sanitizeComponentData(Object value) {
        // This stub changes only CharSequence values; every other value, Java collections
        // included, comes back as it is, unlike the App Inventor runtime, which turns collections
        // into YAIL lists.
        if (value instanceof CharSequence) {
            return value.toString();
        }
        return value;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    public static Object getDisplayRepresentation(Object value) {
        return display(value);
    }

    private static String display(Object value) {
        if (value instanceof Symbol) {
            return ((Symbol) value).getName();
        }
        return String.valueOf(value);
    }

    // A symbol names a component in the form environment; the form's own name gives the form.
    private static Object resolveComponent(Object component) throws Throwable {
        if (!(component instanceof Symbol)) {
            return component;
        }
        Form form = Form.getActiveForm();
        if (((Symbol) component).getName().equals(form.getClass().getSimpleName())) {
            return form;
        }
        return lookupInCurrentFormEnvironment((Symbol) component);
    }

    private static Object[] toArray(Object list) {
        ArrayList<Object> items = new ArrayList<>();
        for (Object o = list; o != LList.Empty; o = ((Pair) o).getCdr()) {
            items.add(((Pair) o).getCar());
        }
        return items.toArray();
    }

    // Coerces each argument by the type symbol at the same place in the types list.
    private static Object[] coerceAll(Object[] args, Object types, String name) {
        Object[] typeNames = toArray(types);
        Object[] result = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            String type = i < typeNames.length ? display(typeNames[i]) : "any";
            Object arg = args[i];
            boolean ok;
            switch (type) {
                case "number":
                    // In this stub a number type accepts only Number objects, so text such as "5"
                    // is refused with a YailRuntimeError, unlike the App Inventor runtime, which
                    // converts numeric text to a number.
                    ok = arg instanceof Number;
                    break;
                case "text":
                    arg = display(arg);
                    ok = true;
                    break;
                case "boolean":
                    ok = arg instanceof Boolean;
                    break;
                case "component":
                    ok = arg instanceof Component;
                    break;
                default:
                    ok = true;
            }
            if (!ok) {
                StringBuilder shown = new StringBuilder();
                for (Object a : args) {
                    shown.append(shown.length() == 0 ? "" : ", ").append(display(a));
                }
                throw new YailRuntimeError("The operation " + name + " cannot accept the arguments: " + shown,
                        "Bad arguments to " + name);
            }
            result[i] = arg;
        }
        return result;
    }

    // Calls the target's public method of that name and argument count. Numbers are converted to
    // the parameter's primitive type; a void method gives Values.empty.
    private static Object invoke(Object target, String name, Object[] args) throws Throwable {
        for (Method method : target.getClass().getMethods()) {
            if (!method.getName().equals(name) || method.getParameterCount() != args.length) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] actual = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                Object arg = args[i];
                if (arg instanceof Number) {
                    Number n = (Number) arg;
                    if (types[i] == int.class) {
                        arg = n.intValue();
                    } else if (types[i] == long.class) {
                        arg = n.longValue();
                    } else if (types[i] == double.class) {
                        arg = n.doubleValue();
                    } else if (types[i] == float.class) {
                        arg = n.floatValue();
                    }
                }
                actual[i] = arg;
            }
            try {
                Object result = method.invoke(target, actual);
                return method.getReturnType() == void.class ? Values.empty : result;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        throw new IllegalArgumentException("No public method " + name + " with " + args.length
                + " arguments on " + target.getClass().getName());
    }
}
