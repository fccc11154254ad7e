/*
 * Routes each call on a ModuleMethod to a static method of Main or to an instance method of the
 * $main field, choosing by selector and by argument count. Each applyN override handles one arity,
 * so one selector can appear under more than one of them. Arguments that must be a Symbol, a
 * Component or an Object[] are cast first, and a failed cast becomes a WrongType that names the
 * procedure and the 1-based argument position. Methods that return nothing give back Values.empty,
 * and boolean results come back as Boolean.TRUE or Boolean.FALSE.
 */
package com.lanvilio.android.mohdraza52.facebook_browser;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The frame shared by every ModuleMethod of Main. Each call arrives with the ModuleMethod whose
 * selector, numbered in Main(), names the method to run: static methods on Main, instance methods
 * on $main. A selector that has no method for the given argument count goes to ModuleBody.
 */
public class Main$frame extends ModuleBody {
    /**
     * The Main instance that every instance-method selector calls. Nothing in this frame assigns
     * it, so it must be set before any such selector runs, or the call throws
     * NullPointerException.
     */
    public Main $main;

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Selectors 15 to 51 land here, apart from 46 and 49, which take one argument and are
        // handled in apply1.
        switch (moduleMethod.selector) {
            case 15: return Main.nullValue();
            // $define returns nothing, so the frame answers with Values.empty, the no-value
            // result.
            case 16: this.$main.$define(); return Values.empty;
            case 17: return Main.initializeForm();
            case 18: return this.$main.Main$Initialize();
            case 19: return this.$main.Main$BackPressed();
            case 20: return Main.configureHorizontalArrangementInRepl();
            case 21: return Main.configureHorizontalArrangement();
            case 22: return Main.configureBackButtonInRepl();
            case 23: return Main.configureBackButton();
            case 24: return this.$main.Back$Click();
            case 25: return Main.configureShareButtonInRepl();
            case 26: return Main.configureShareButton();
            case 27: return this.$main.Share$Click();
            case 28: return Main.configureAdsButtonInRepl();
            case 29: return Main.configureAdsButton();
            case 30: return this.$main.Ads$Click();
            case 31: return Main.configureForwardButtonInRepl();
            case 32: return Main.configureForwardButton();
            case 33: return this.$main.Forward$Click();
            case 34: return Main.configureLabel1InRepl();
            case 35: return Main.configureLabel1();
            case 36: return Main.setWebViewerHomeUrlInRepl();
            case 37: return Main.setWebViewerHomeUrl();
            case 38: return Main.configureAdMobInterstitial1InRepl();
            case 39: return Main.configureAdMobInterstitial1();
            case 40: return Main.configureAdMobInterstitial2InRepl();
            case 41: return Main.configureAdMobInterstitial2();
            case 42: return Main.configureAdMobInterstitial3InRepl();
            case 43: return Main.configureAdMobInterstitial3();
            case 44: return Main.configureAdMobInterstitial4InRepl();
            case 45: return Main.configureAdMobInterstitial4();
            case 47: return Main.initializeNotifier1InRepl();
            case 48: return Main.initializeNotifier1();
            case 50: return Main.configureActivityStarterInRepl();
            case 51: return Main.configureActivityStarter();
            default: return super.apply0(moduleMethod);
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
        switch (moduleMethod.selector) {
            case 1: this.$main.androidLogForm(arg); return Values.empty;
            // Selector 3 called with one argument. A value that is not a Symbol is reported as
            // argument 1 of lookup-in-form-environment.
            case 3: return this.$main.lookupInFormEnvironment(symbol(arg, "lookup-in-form-environment", 1));
            // The primitive boolean is mapped to one of the two shared Boolean constants rather
            // than boxed anew.
            case 5: return this.$main.isBoundInFormEnvironment(symbol(arg, "is-bound-in-form-environment", 1)) ? Boolean.TRUE : Boolean.FALSE;
            case 10: this.$main.addToFormDoAfterCreation(arg); return Values.empty;
            case 11: this.$main.sendError(arg); return Values.empty;
            case 12: this.$main.processException(arg); return Values.empty;
            case 46: return this.$main.ExtendedWebViewer1$OnProgressChanged(arg);
            case 49: return this.$main.Notifier1$AfterChoosing(arg);
            default: return super.apply1(moduleMethod, arg);
        }
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            // Only the name is cast to Symbol; the value in arg2 is passed on as any Object.
            case 2: this.$main.addToFormEnvironment(symbol(arg1, "add-to-form-environment", 1), arg2); return Values.empty;
            // The same selector 3 as in apply1, here with a second argument that is passed on
            // unchanged.
            case 3: return this.$main.lookupInFormEnvironment(symbol(arg1, "lookup-in-form-environment", 1), arg2);
            case 6: this.$main.addToGlobalVarEnvironment(symbol(arg1, "add-to-global-var-environment", 1), arg2); return Values.empty;
            case 7: this.$main.addToEvents(arg1, arg2); return Values.empty;
            case 9: this.$main.addToGlobalVars(arg1, arg2); return Values.empty;
            case 14: return this.$main.lookupHandler(arg1, arg2);
            default: return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8: this.$main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
            // The casts run in order, so a bad first argument is reported before a bad fourth one.
            // A null passes either cast, because casting null never throws.
            case 13:
                Component component;
                Object[] args;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // The event's component name and event name may come in as any object. Each is
                // turned into its toString text, and a null stays null.
                return this.$main.dispatchEvent(component, arg2 == null ? null : arg2.toString(), arg3 == null ? null : arg3.toString(), args) ? Boolean.TRUE : Boolean.FALSE;
            default: return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }

    // Casts an argument to Symbol, naming the procedure and argument on failure.
    private static Symbol symbol(Object value, String procedure, int argument) {
        try {
            // A null value casts cleanly and is returned as a null Symbol.
            return (Symbol) value;
        } catch (ClassCastException e) {
            throw new WrongType(e, procedure, argument, value);
        }
    }
}
