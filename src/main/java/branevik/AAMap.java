/*
 * Builds a Java map class whose behaviour is supplied at run time by the branevik.AAMap namespace.
 * Static field initialisers intern one Var per method name, and the static block then loads the
 * namespace. The constructors hand root and opts to -init and keep part of its result as state.
 * Every later call reads its Var afresh, so redefining a function changes how instances that
 * already exist behave. Inherited fallbacks often re-enter this class through count, valAt,
 * iterator, put or throwArity, so they still end up in the namespace.
 */
package branevik;

import branevik.nodes.INode;
import branevik.nodes.INoded;

import clojure.lang.APersistentMap;
import clojure.lang.Associative;
import clojure.lang.Counted;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.IObj;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Indexed;
import clojure.lang.RT;
import clojure.lang.Reversible;
import clojure.lang.Sorted;
import clojure.lang.Var;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Spliterator;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Java side of a map whose behaviour lives in Clojure functions in the branevik.AAMap namespace.
 * Each method looks up a Var named after itself with a leading dash and passes this as the first
 * argument, then the method's own arguments. When the Var is unbound, most methods fall back to
 * the APersistentMap behaviour. The Sorted, Reversible, Indexed, IObj and INoded methods, and those
 * APersistentMap leaves abstract, have no such fallback and throw UnsupportedOperationException
 * instead.
 */
public class AAMap extends APersistentMap implements IObj, Reversible, Sorted, Counted, Indexed, INoded {

    /**
     * Static field initialisers run in textual order before the static block, so every Var here
     * exists, unbound, before the load defines it. Var.internPrivate finds or creates both the
     * namespace and the Var.
     */
    private static final Var initVar = Var.internPrivate("branevik.AAMap", "-init");
    /**
     * General Var behind every invoke overload from zero to eighteen arguments. It receives this
     * plus however many arguments the caller passed, so a single -invoke must accept every one of
     * those arities.
     */
    private static final Var invokeVar = Var.internPrivate("branevik.AAMap", "-invoke");
    private static final Var rseqVar = Var.internPrivate("branevik.AAMap", "-rseq");
    private static final Var seqVar = Var.internPrivate("branevik.AAMap", "-seq");
    private static final Var valuesVar = Var.internPrivate("branevik.AAMap", "-values");
    private static final Var spliteratorVar = Var.internPrivate("branevik.AAMap", "-spliterator");
    private static final Var getINodeVar = Var.internPrivate("branevik.AAMap", "-getINode");
    private static final Var forEachVar = Var.internPrivate("branevik.AAMap", "-forEach");
    private static final Var replaceAllVar = Var.internPrivate("branevik.AAMap", "-replaceAll");
    private static final Var callVar = Var.internPrivate("branevik.AAMap", "-call");
    private static final Var putAllVar = Var.internPrivate("branevik.AAMap", "-putAll");
    private static final Var putIfAbsentVar = Var.internPrivate("branevik.AAMap", "-putIfAbsent");
    private static final Var putVar = Var.internPrivate("branevik.AAMap", "-put");
    private static final Var entrySetVar = Var.internPrivate("branevik.AAMap", "-entrySet");
    private static final Var withoutVar = Var.internPrivate("branevik.AAMap", "-without");
    private static final Var nthVar = Var.internPrivate("branevik.AAMap", "-nth");
    private static final Var runVar = Var.internPrivate("branevik.AAMap", "-run");
    private static final Var toStringVar = Var.internPrivate("branevik.AAMap", "-toString");
    private static final Var countVar = Var.internPrivate("branevik.AAMap", "-count");
    private static final Var consVar = Var.internPrivate("branevik.AAMap", "-cons");
    private static final Var throwArityVar = Var.internPrivate("branevik.AAMap", "-throwArity");
    private static final Var iteratorVar = Var.internPrivate("branevik.AAMap", "-iterator");
    private static final Var containsValueVar = Var.internPrivate("branevik.AAMap", "-containsValue");
    private static final Var entryKeyVar = Var.internPrivate("branevik.AAMap", "-entryKey");
    private static final Var getOrDefaultVar = Var.internPrivate("branevik.AAMap", "-getOrDefault");
    private static final Var applyToVar = Var.internPrivate("branevik.AAMap", "-applyTo");
    private static final Var replaceVar = Var.internPrivate("branevik.AAMap", "-replace");
    private static final Var removeVar = Var.internPrivate("branevik.AAMap", "-remove");
    private static final Var entryAtVar = Var.internPrivate("branevik.AAMap", "-entryAt");
    private static final Var emptyVar = Var.internPrivate("branevik.AAMap", "-empty");
    private static final Var keySetVar = Var.internPrivate("branevik.AAMap", "-keySet");
    private static final Var comparatorVar = Var.internPrivate("branevik.AAMap", "-comparator");
    private static final Var valAtVar = Var.internPrivate("branevik.AAMap", "-valAt");
    private static final Var metaVar = Var.internPrivate("branevik.AAMap", "-meta");
    private static final Var cloneVar = Var.internPrivate("branevik.AAMap", "-clone");
    private static final Var withMetaVar = Var.internPrivate("branevik.AAMap", "-withMeta");
    private static final Var computeIfPresentVar = Var.internPrivate("branevik.AAMap", "-computeIfPresent");
    private static final Var hashCodeVar = Var.internPrivate("branevik.AAMap", "-hashCode");
    private static final Var assocExVar = Var.internPrivate("branevik.AAMap", "-assocEx");
    private static final Var isEmptyVar = Var.internPrivate("branevik.AAMap", "-isEmpty");
    private static final Var sizeVar = Var.internPrivate("branevik.AAMap", "-size");
    private static final Var clearVar = Var.internPrivate("branevik.AAMap", "-clear");
    private static final Var hasheqVar = Var.internPrivate("branevik.AAMap", "-hasheq");
    private static final Var containsKeyVar = Var.internPrivate("branevik.AAMap", "-containsKey");
    private static final Var assocVar = Var.internPrivate("branevik.AAMap", "-assoc");
    private static final Var getVar = Var.internPrivate("branevik.AAMap", "-get");
    private static final Var mergeVar = Var.internPrivate("branevik.AAMap", "-merge");
    private static final Var seqFromVar = Var.internPrivate("branevik.AAMap", "-seqFrom");
    private static final Var equalsVar = Var.internPrivate("branevik.AAMap", "-equals");
    private static final Var computeVar = Var.internPrivate("branevik.AAMap", "-compute");
    private static final Var equivVar = Var.internPrivate("branevik.AAMap", "-equiv");
    private static final Var getOptsVar = Var.internPrivate("branevik.AAMap", "-getOpts");
    private static final Var computeIfAbsentVar = Var.internPrivate("branevik.AAMap", "-computeIfAbsent");
    /**
     * Arity-specific Var names list one Object per parameter, and the zero-argument name ends in
     * -void. When such a Var is bound, it replaces -invoke for that one overload only.
     */
    private static final Var invoke15Var = Var.internPrivate("branevik.AAMap", "-invoke-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object");
    private static final Var invoke18Var = Var.internPrivate("branevik.AAMap", "-invoke-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object");
    private static final Var invoke9Var = Var.internPrivate("branevik.AAMap", "-invoke-Object-Object-Object-Object-Object-Object-Object-Object-Object");
    private static final Var invoke11Var = Var.internPrivate("branevik.AAMap", "-invoke-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object");
    private static final Var invoke3Var = Var.internPrivate("branevik.AAMap", "-invoke-Object-Object-Object");
    private static final Var invoke16Var = Var.internPrivate("branevik.AAMap", "-invoke-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object");
    private static final Var invoke14Var = Var.internPrivate("branevik.AAMap", "-invoke-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object");
    private static final Var invoke13Var = Var.internPrivate("branevik.AAMap", "-invoke-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object");
    private static final Var invoke17Var = Var.internPrivate("branevik.AAMap", "-invoke-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object");
    private static final Var invoke4Var = Var.internPrivate("branevik.AAMap", "-invoke-Object-Object-Object-Object");
    private static final Var invoke10Var = Var.internPrivate("branevik.AAMap", "-invoke-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object");
    private static final Var invoke0Var = Var.internPrivate("branevik.AAMap", "-invoke-void");
    private static final Var invoke2Var = Var.internPrivate("branevik.AAMap", "-invoke-Object-Object");
    private static final Var invoke20Var = Var.internPrivate("branevik.AAMap", "-invoke-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object");
    private static final Var invoke6Var = Var.internPrivate("branevik.AAMap", "-invoke-Object-Object-Object-Object-Object-Object");
    private static final Var invoke1Var = Var.internPrivate("branevik.AAMap", "-invoke-Object");
    private static final Var invoke7Var = Var.internPrivate("branevik.AAMap", "-invoke-Object-Object-Object-Object-Object-Object-Object");
    private static final Var invokeVariadicVar = Var.internPrivate("branevik.AAMap", "-invoke-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object<>");
    private static final Var invoke12Var = Var.internPrivate("branevik.AAMap", "-invoke-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object");
    private static final Var invoke8Var = Var.internPrivate("branevik.AAMap", "-invoke-Object-Object-Object-Object-Object-Object-Object-Object");
    private static final Var invoke5Var = Var.internPrivate("branevik.AAMap", "-invoke-Object-Object-Object-Object-Object");
    private static final Var invoke19Var = Var.internPrivate("branevik.AAMap", "-invoke-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object");
    /**
     * Checked before -seq, so seq() and seq(boolean) can each get a function with a single arity.
     */
    private static final Var seqVoidVar = Var.internPrivate("branevik.AAMap", "-seq-void");
    private static final Var seqBooleanVar = Var.internPrivate("branevik.AAMap", "-seq-boolean");
    /**
     * Type-specific forEach Vars let the Consumer and BiConsumer forms differ. The shared -forEach
     * gets both at the same argument count, so it has to tell them apart by inspecting the action
     * object.
     */
    private static final Var forEachConsumerVar = Var.internPrivate("branevik.AAMap", "-forEach-Consumer");
    private static final Var forEachBiConsumerVar = Var.internPrivate("branevik.AAMap", "-forEach-BiConsumer");
    /**
     * Checked before -nth. With only -nth bound, it receives (this, n) from nth(int) and (this, n,
     * notFound) from nth(int, Object).
     */
    private static final Var nthIntVar = Var.internPrivate("branevik.AAMap", "-nth-int");
    private static final Var nthIntObjectVar = Var.internPrivate("branevik.AAMap", "-nth-int-Object");
    /**
     * Checked before -replace. A lone -replace gets (this, key, value) from the two-argument form
     * and (this, key, oldValue, newValue) from the three-argument form.
     */
    private static final Var replaceObjectObjectVar = Var.internPrivate("branevik.AAMap", "-replace-Object-Object");
    private static final Var replaceObjectObjectObjectVar = Var.internPrivate("branevik.AAMap", "-replace-Object-Object-Object");
    /**
     * Checked before -remove. A lone -remove gets (this, key) from remove(Object) and (this, key,
     * value) from remove(Object, Object).
     */
    private static final Var removeObjectVar = Var.internPrivate("branevik.AAMap", "-remove-Object");
    private static final Var removeObjectObjectVar = Var.internPrivate("branevik.AAMap", "-remove-Object-Object");
    /**
     * Checked before -valAt. A lone -valAt must accept both (this, key) and (this, key, notFound).
     */
    private static final Var valAtObjectVar = Var.internPrivate("branevik.AAMap", "-valAt-Object");
    private static final Var valAtObjectObjectVar = Var.internPrivate("branevik.AAMap", "-valAt-Object-Object");
    /**
     * Index 1 of the value returned by -init, assigned once per instance. Clojure functions read
     * it back through the instance they receive as their first argument.
     */
    public final Object state;

    static {
        // Loads the backing namespace during class initialisation so the Vars above can be bound
        // before any instance is used. If loading fails, the class fails to initialise and every
        // later use of it fails as well.
        // The path is resolved by clojure.core/load against the classpath. A leading slash means
        // it is taken as given rather than relative to the current namespace.
        RT.var("clojure.core", "load").invoke("/branevik/AAMap");
    }

    /**
     * Has no inherited fallback. Constructing an instance before the namespace binds -init throws
     * UnsupportedOperationException.
     */
    public AAMap(INode root, IPersistentMap opts) {
        IFn init = initVar.isBound() ? (IFn) initVar.get() : null;
        if (init == null) throw new UnsupportedOperationException("branevik.AAMap/-init not defined");
        // This constructor passes only root and opts. The three-argument constructor adds meta, so
        // an -init serving both constructors needs both arities.
        Object res = init.invoke(root, opts);
        // Index 0 of the result is fetched but not kept; only index 1 is stored. On a vector,
        // RT.nth throws IndexOutOfBoundsException when index 1 is missing, so -init should return
        // at least two elements, for example [anything state].
        RT.nth(res, 0);
        this.state = RT.nth(res, 1);
    }

    public AAMap(INode root, IPersistentMap opts, IPersistentMap meta) {
        IFn init = initVar.isBound() ? (IFn) initVar.get() : null;
        if (init == null) throw new UnsupportedOperationException("branevik.AAMap/-init not defined");
        // Same contract as the two-argument constructor, with meta added as the third argument.
        // The class keeps no field for metadata apart from state.
        Object res = init.invoke(root, opts, meta);
        RT.nth(res, 0);
        this.state = RT.nth(res, 1);
    }

    /**
     * The result is unboxed by a cast to boolean, so the Clojure function must return a Boolean.
     * Returning nil fails with NullPointerException, and any other type fails with
     * ClassCastException.
     */
    public boolean containsKey(Object key) {
        IFn f = containsKeyVar.isBound() ? (IFn) containsKeyVar.get() : null;
        if (f != null) return (boolean) f.invoke(this, key);
        throw new UnsupportedOperationException("containsKey (branevik.AAMap/-containsKey not defined?)");
    }

    /**
     * Lookup order: the fifteen-parameter Var, then -invoke. If neither is bound, AFn's
     * fifteen-argument invoke reports the arity through throwArity, which this class also routes
     * to -throwArity.
     */
    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15) {
        IFn f = invoke15Var.isBound() ? (IFn) invoke15Var.get() : null;
        if (f == null) {
            f = invokeVar.isBound() ? (IFn) invokeVar.get() : null;
            if (f == null) return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15);
        }
        return f.invoke(this, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15);
    }

    /**
     * Arguments are forwarded in order after this, so the Clojure side sees nineteen positional
     * arguments.
     */
    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, Object arg17, Object arg18) {
        IFn f = invoke18Var.isBound() ? (IFn) invoke18Var.get() : null;
        if (f == null) {
            f = invokeVar.isBound() ? (IFn) invokeVar.get() : null;
            if (f == null) return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18);
        }
        return f.invoke(this, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18);
    }

    /**
     * Lookup order: -remove-Object, then -remove. Without either, APersistentMap.remove throws
     * UnsupportedOperationException, just as its put, putAll and clear do.
     */
    public Object remove(Object key) {
        IFn f = removeObjectVar.isBound() ? (IFn) removeObjectVar.get() : null;
        if (f == null) {
            f = removeVar.isBound() ? (IFn) removeVar.get() : null;
            if (f == null) return super.remove(key);
        }
        // The value is returned without a cast, so whatever the Clojure function produces reaches
        // a Map.remove caller as is.
        return f.invoke(this, key);
    }

    public boolean equals(Object obj) {
        IFn f = equalsVar.isBound() ? (IFn) equalsVar.get() : null;
        // The same Boolean unboxing rule as containsKey applies. -equals should agree with
        // -hashCode, or hash-based Java collections will misplace this map.
        return f != null ? (boolean) f.invoke(this, obj) : super.equals(obj);
    }

    /**
     * Nine arguments. The same order applies: the specific Var, then -invoke, then AFn's arity
     * error via throwArity.
     */
    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9) {
        IFn f = invoke9Var.isBound() ? (IFn) invoke9Var.get() : null;
        if (f == null) {
            f = invokeVar.isBound() ? (IFn) invokeVar.get() : null;
            if (f == null) return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
        }
        return f.invoke(this, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    /**
     * The fallback is Map's default replace, which calls put only after get or containsKey finds
     * the key. That put reaches -put or the throwing APersistentMap.put.
     */
    public Object replace(Object key, Object value) {
        IFn f = replaceObjectObjectVar.isBound() ? (IFn) replaceObjectObjectVar.get() : null;
        if (f == null) {
            f = replaceVar.isBound() ? (IFn) replaceVar.get() : null;
            if (f == null) return super.replace(key, value);
        }
        return f.invoke(this, key, value);
    }

    public void forEach(Consumer action) {
        IFn f = forEachConsumerVar.isBound() ? (IFn) forEachConsumerVar.get() : null;
        if (f == null) {
            f = forEachVar.isBound() ? (IFn) forEachVar.get() : null;
            if (f == null) {
                // Iterable's default forEach walks iterator(), so this path still needs -iterator
                // or it throws.
                super.forEach(action);
                return;
            }
        }
        // Any value the Clojure function returns is dropped, and the Consumer is passed through
        // unwrapped.
        f.invoke(this, action);
    }

    /**
     * clojure.core/dissoc lands here. The result is cast to IPersistentMap, and there is no
     * fallback.
     */
    public IPersistentMap without(Object key) {
        IFn f = withoutVar.isBound() ? (IFn) withoutVar.get() : null;
        if (f != null) return (IPersistentMap) f.invoke(this, key);
        throw new UnsupportedOperationException("without (branevik.AAMap/-without not defined?)");
    }

    public Collection values() {
        IFn f = valuesVar.isBound() ? (IFn) valuesVar.get() : null;
        // The fallback is APersistentMap's values view, which reads its elements through this
        // map's own methods.
        return f != null ? (Collection) f.invoke(this) : super.values();
    }

    public Object putIfAbsent(Object key, Object value) {
        IFn f = putIfAbsentVar.isBound() ? (IFn) putIfAbsentVar.get() : null;
        // Map's default putIfAbsent reads with get and, on a nil result, writes through put.
        // Without -put, that write ends in UnsupportedOperationException.
        return f != null ? f.invoke(this, key, value) : super.putIfAbsent(key, value);
    }

    public Object merge(Object key, Object value, BiFunction remappingFunction) {
        IFn f = mergeVar.isBound() ? (IFn) mergeVar.get() : null;
        // Map's default merge reads with get and writes through put or remove, so without those
        // Vars its writes throw UnsupportedOperationException.
        return f != null ? f.invoke(this, key, value, remappingFunction) : super.merge(key, value, remappingFunction);
    }

    public Object computeIfPresent(Object key, BiFunction remappingFunction) {
        IFn f = computeIfPresentVar.isBound() ? (IFn) computeIfPresentVar.get() : null;
        // Map's default computeIfPresent writes through put or remove after get finds a non-nil
        // value.
        return f != null ? f.invoke(this, key, remappingFunction) : super.computeIfPresent(key, remappingFunction);
    }

    public int size() {
        IFn f = sizeVar.isBound() ? (IFn) sizeVar.get() : null;
        // Any Number is accepted and narrowed with intValue; for example, a Long of 4294967297
        // becomes 1. The fallback, APersistentMap.size, returns count(), which needs -count.
        return f != null ? ((Number) f.invoke(this)).intValue() : super.size();
    }

    /**
     * Eleven arguments, resolved in the same order as the other fixed-arity overloads.
     */
    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11) {
        IFn f = invoke11Var.isBound() ? (IFn) invoke11Var.get() : null;
        if (f == null) {
            f = invokeVar.isBound() ? (IFn) invokeVar.get() : null;
            if (f == null) return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11);
        }
        return f.invoke(this, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11);
    }

    public Object compute(Object key, BiFunction remappingFunction) {
        IFn f = computeVar.isBound() ? (IFn) computeVar.get() : null;
        // Map's default compute calls get, then put or remove depending on the function's result,
        // so writes need -put or -remove.
        return f != null ? f.invoke(this, key, remappingFunction) : super.compute(key, remappingFunction);
    }

    /**
     * clojure.core/assoc lands here. assoc and assoc_2 share -assoc, so its result must satisfy
     * both the IPersistentMap cast and the Associative cast.
     */
    public IPersistentMap assoc(Object key, Object value) {
        IFn f = assocVar.isBound() ? (IFn) assocVar.get() : null;
        if (f != null) return (IPersistentMap) f.invoke(this, key, value);
        throw new UnsupportedOperationException("assoc (branevik.AAMap/-assoc not defined?)");
    }

    /**
     * get, invoke(key) and keyword lookups fall through to this method when their own Vars are
     * unbound. With neither valAt Var bound, all of them end in this
     * UnsupportedOperationException.
     */
    public Object valAt(Object key) {
        IFn f = valAtObjectVar.isBound() ? (IFn) valAtObjectVar.get() : null;
        if (f == null) {
            f = valAtVar.isBound() ? (IFn) valAtVar.get() : null;
            if (f == null) throw new UnsupportedOperationException("valAt (branevik.AAMap/-valAt not defined?)");
        }
        return f.invoke(this, key);
    }

    /**
     * Fallbacks for forEach(Consumer) and spliterator call back into this method. An unbound
     * -iterator therefore breaks them as well.
     */
    public Iterator iterator() {
        IFn f = iteratorVar.isBound() ? (IFn) iteratorVar.get() : null;
        if (f != null) return (Iterator) f.invoke(this);
        throw new UnsupportedOperationException("iterator (branevik.AAMap/-iterator not defined?)");
    }

    public boolean replace(Object key, Object oldValue, Object newValue) {
        IFn f = replaceObjectObjectObjectVar.isBound() ? (IFn) replaceObjectObjectObjectVar.get() : null;
        if (f == null) {
            f = replaceVar.isBound() ? (IFn) replaceVar.get() : null;
            if (f == null) return super.replace(key, oldValue, newValue);
        }
        // The same Boolean unboxing rule applies. A shared -replace receives four arguments here.
        return (boolean) f.invoke(this, key, oldValue, newValue);
    }

    /**
     * The return value of -putAll is discarded. Without it, APersistentMap.putAll throws
     * UnsupportedOperationException.
     */
    public void putAll(Map m) {
        IFn f = putAllVar.isBound() ? (IFn) putAllVar.get() : null;
        if (f != null) f.invoke(this, m);
        else super.putAll(m);
    }

    public Object computeIfAbsent(Object key, Function mappingFunction) {
        IFn f = computeIfAbsentVar.isBound() ? (IFn) computeIfAbsentVar.get() : null;
        // Map's default computeIfAbsent calls put only when get returns nil and the function
        // yields a non-nil value.
        return f != null ? f.invoke(this, key, mappingFunction) : super.computeIfAbsent(key, mappingFunction);
    }

    /**
     * Three arguments. APersistentMap defines invoke only for one and two arguments, so this
     * fallback ends in throwArity(3).
     */
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        IFn f = invoke3Var.isBound() ? (IFn) invoke3Var.get() : null;
        if (f == null) {
            f = invokeVar.isBound() ? (IFn) invokeVar.get() : null;
            if (f == null) return super.invoke(arg1, arg2, arg3);
        }
        return f.invoke(this, arg1, arg2, arg3);
    }

    public boolean containsValue(Object value) {
        IFn f = containsValueVar.isBound() ? (IFn) containsValueVar.get() : null;
        // APersistentMap.containsValue searches values(), so the fallback still goes through
        // values and its Var.
        return f != null ? (boolean) f.invoke(this, value) : super.containsValue(value);
    }

    public Object call() {
        IFn f = callVar.isBound() ? (IFn) callVar.get() : null;
        // AFn.call returns invoke(), so the fallback passes through the zero-argument overload and
        // its Vars.
        return f != null ? f.invoke(this) : super.call();
    }

    /**
     * seq() and seq(boolean) share the general -seq Var. Neither form has a fallback: both throw
     * when it is unbound, because APersistentMap provides neither seq() nor Sorted.seq.
     */
    public ISeq seq() {
        // -seq-void is tried first. A shared -seq then gets (this) here and (this, ascending) from
        // seq(boolean).
        IFn f = seqVoidVar.isBound() ? (IFn) seqVoidVar.get() : null;
        if (f == null) {
            f = seqVar.isBound() ? (IFn) seqVar.get() : null;
            if (f == null) throw new UnsupportedOperationException("seq (branevik.AAMap/-seq not defined?)");
        }
        return (ISeq) f.invoke(this);
    }

    /**
     * Sixteen arguments. The same resolution order applies, with throwArity as the last resort.
     */
    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16) {
        IFn f = invoke16Var.isBound() ? (IFn) invoke16Var.get() : null;
        if (f == null) {
            f = invokeVar.isBound() ? (IFn) invokeVar.get() : null;
            if (f == null) return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16);
        }
        return f.invoke(this, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16);
    }

    /**
     * Uses the same Var and arguments as assoc, cast to the wider Associative type, so both
     * methods return the same value for the same input.
     */
    public Associative assoc_2(Object key, Object val) {
        IFn f = assocVar.isBound() ? (IFn) assocVar.get() : null;
        if (f != null) return (Associative) f.invoke(this, key, val);
        throw new UnsupportedOperationException("assoc_2 (branevik.AAMap/-assoc not defined?)");
    }

    public Set entrySet() {
        IFn f = entrySetVar.isBound() ? (IFn) entrySetVar.get() : null;
        // The fallback is APersistentMap's entry-set view, whose contents come back through this
        // map's own methods.
        return f != null ? (Set) f.invoke(this) : super.entrySet();
    }

    /**
     * Fourteen arguments. The specific Var, then -invoke, then AFn's arity error.
     */
    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14) {
        IFn f = invoke14Var.isBound() ? (IFn) invoke14Var.get() : null;
        if (f == null) {
            f = invokeVar.isBound() ? (IFn) invokeVar.get() : null;
            if (f == null) return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14);
        }
        return f.invoke(this, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14);
    }

    /**
     * Thirteen arguments, resolved the same way.
     */
    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13) {
        IFn f = invoke13Var.isBound() ? (IFn) invoke13Var.get() : null;
        if (f == null) {
            f = invokeVar.isBound() ? (IFn) invokeVar.get() : null;
            if (f == null) return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13);
        }
        return f.invoke(this, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13);
    }

    public boolean remove(Object key, Object value) {
        IFn f = removeObjectObjectVar.isBound() ? (IFn) removeObjectObjectVar.get() : null;
        if (f == null) {
            f = removeVar.isBound() ? (IFn) removeVar.get() : null;
            if (f == null) return super.remove(key, value);
        }
        // A shared -remove receives (this, key, value) here, one argument more than from
        // remove(Object), and must return a Boolean for the unboxing cast.
        return (boolean) f.invoke(this, key, value);
    }

    /**
     * Seventeen arguments, resolved the same way.
     */
    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, Object arg17) {
        IFn f = invoke17Var.isBound() ? (IFn) invoke17Var.get() : null;
        if (f == null) {
            f = invokeVar.isBound() ? (IFn) invokeVar.get() : null;
            if (f == null) return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17);
        }
        return f.invoke(this, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17);
    }

    public int hasheq() {
        IFn f = hasheqVar.isBound() ? (IFn) hasheqVar.get() : null;
        // Clojure's hash-based collections call hasheq together with equiv, so the two should
        // agree. The result is narrowed with intValue, as in size.
        return f != null ? ((Number) f.invoke(this)).intValue() : super.hasheq();
    }

    public Spliterator spliterator() {
        IFn f = spliteratorVar.isBound() ? (IFn) spliteratorVar.get() : null;
        // Iterable's default spliterator wraps iterator() with an unknown size, so the fallback
        // depends on -iterator.
        return f != null ? (Spliterator) f.invoke(this) : super.spliterator();
    }

    public Object getOrDefault(Object key, Object defaultValue) {
        IFn f = getOrDefaultVar.isBound() ? (IFn) getOrDefaultVar.get() : null;
        // Map's default getOrDefault returns the stored value when get is non-nil or containsKey
        // is true. For example, a key mapped to nil yields nil only if containsKey reports that
        // key.
        return f != null ? f.invoke(this, key, defaultValue) : super.getOrDefault(key, defaultValue);
    }

    /**
     * Four arguments, resolved in the usual order.
     */
    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        IFn f = invoke4Var.isBound() ? (IFn) invoke4Var.get() : null;
        if (f == null) {
            f = invokeVar.isBound() ? (IFn) invokeVar.get() : null;
            if (f == null) return super.invoke(arg1, arg2, arg3, arg4);
        }
        return f.invoke(this, arg1, arg2, arg3, arg4);
    }

    /**
     * Ten arguments, resolved in the usual order.
     */
    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10) {
        IFn f = invoke10Var.isBound() ? (IFn) invoke10Var.get() : null;
        if (f == null) {
            f = invokeVar.isBound() ? (IFn) invokeVar.get() : null;
            if (f == null) return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10);
        }
        return f.invoke(this, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10);
    }

    public void clear() {
        IFn f = clearVar.isBound() ? (IFn) clearVar.get() : null;
        // The return value of -clear is discarded. Without it, APersistentMap.clear throws
        // UnsupportedOperationException.
        if (f != null) f.invoke(this);
        else super.clear();
    }

    public IPersistentCollection cons(Object o) {
        IFn f = consVar.isBound() ? (IFn) consVar.get() : null;
        // APersistentMap.cons takes a Map.Entry, a two-element vector or a seq of entries and adds
        // them through assoc. With -cons unbound, conj therefore still reaches -assoc.
        return f != null ? (IPersistentCollection) f.invoke(this, o) : super.cons(o);
    }

    /**
     * There is no fallback, and the result is cast to IPersistentMap.
     */
    public IPersistentMap assocEx(Object key, Object value) {
        IFn f = assocExVar.isBound() ? (IFn) assocExVar.get() : null;
        if (f != null) return (IPersistentMap) f.invoke(this, key, value);
        throw new UnsupportedOperationException("assocEx (branevik.AAMap/-assocEx not defined?)");
    }

    public boolean isEmpty() {
        IFn f = isEmptyVar.isBound() ? (IFn) isEmptyVar.get() : null;
        // APersistentMap.isEmpty compares count() with zero, so this fallback also needs -count.
        return f != null ? (boolean) f.invoke(this) : super.isEmpty();
    }

    public String toString() {
        IFn f = toStringVar.isBound() ? (IFn) toStringVar.get() : null;
        // The fallback renders the map through RT.printString.
        return f != null ? (String) f.invoke(this) : super.toString();
    }

    /**
     * clojure.core/empty lands here. There is no fallback.
     */
    public IPersistentCollection empty() {
        IFn f = emptyVar.isBound() ? (IFn) emptyVar.get() : null;
        if (f != null) return (IPersistentCollection) f.invoke(this);
        throw new UnsupportedOperationException("empty (branevik.AAMap/-empty not defined?)");
    }

    /**
     * With no Var bound, AFn reports arity 0 through throwArity.
     */
    public Object invoke() {
        IFn f = invoke0Var.isBound() ? (IFn) invoke0Var.get() : null;
        if (f == null) {
            f = invokeVar.isBound() ? (IFn) invokeVar.get() : null;
            if (f == null) return super.invoke();
        }
        return f.invoke(this);
    }

    public Object invoke(Object arg1, Object arg2) {
        IFn f = invoke2Var.isBound() ? (IFn) invoke2Var.get() : null;
        if (f == null) {
            f = invokeVar.isBound() ? (IFn) invokeVar.get() : null;
            // APersistentMap.invoke(key, notFound) calls valAt(key, notFound), so (m :a 0) reaches
            // -valAt-Object-Object or -valAt.
            if (f == null) return super.invoke(arg1, arg2);
        }
        return f.invoke(this, arg1, arg2);
    }

    /**
     * clojure.core/count uses this method through Counted, and the size and isEmpty fallbacks call
     * it too. An unbound -count breaks all three.
     */
    public int count() {
        IFn f = countVar.isBound() ? (IFn) countVar.get() : null;
        if (f != null) return ((Number) f.invoke(this)).intValue();
        throw new UnsupportedOperationException("count (branevik.AAMap/-count not defined?)");
    }

    /**
     * A shared -valAt receives (this, key, notFound) here, one argument more than from
     * valAt(Object).
     */
    public Object valAt(Object key, Object notFound) {
        IFn f = valAtObjectObjectVar.isBound() ? (IFn) valAtObjectObjectVar.get() : null;
        if (f == null) {
            f = valAtVar.isBound() ? (IFn) valAtVar.get() : null;
            if (f == null) throw new UnsupportedOperationException("valAt (branevik.AAMap/-valAt not defined?)");
        }
        return f.invoke(this, key, notFound);
    }

    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, Object arg17, Object arg18, Object arg19, Object arg20) {
        // No Var is consulted. AFn's twenty-argument invoke reports the arity through throwArity,
        // which may still reach -throwArity.
        return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18, arg19, arg20);
    }

    public Object get(Object key) {
        IFn f = getVar.isBound() ? (IFn) getVar.get() : null;
        // APersistentMap.get calls valAt(key), so the fallback goes through the valAt Vars.
        return f != null ? f.invoke(this, key) : super.get(key);
    }

    /**
     * AFn's default throws ArityException. When -throwArity is bound, its value is returned
     * instead, so a nineteen-argument call returns whatever (-throwArity this 19) produces. The
     * int is boxed to an Integer.
     */
    public Object throwArity(int n) {
        IFn f = throwArityVar.isBound() ? (IFn) throwArityVar.get() : null;
        return f != null ? f.invoke(this, n) : super.throwArity(n);
    }

    public void forEach(BiConsumer action) {
        IFn f = forEachBiConsumerVar.isBound() ? (IFn) forEachBiConsumerVar.get() : null;
        if (f == null) {
            f = forEachVar.isBound() ? (IFn) forEachVar.get() : null;
            if (f == null) {
                // Map's default forEach walks entrySet(), so this fallback goes through -entrySet
                // or APersistentMap's view.
                super.forEach(action);
                return;
            }
        }
        f.invoke(this, action);
    }

    public Object clone() throws CloneNotSupportedException {
        IFn f = cloneVar.isBound() ? (IFn) cloneVar.get() : null;
        // Object.clone throws CloneNotSupportedException for any object that does not implement
        // Cloneable.
        return f != null ? f.invoke(this) : super.clone();
    }

    public Object put(Object key, Object value) {
        IFn f = putVar.isBound() ? (IFn) putVar.get() : null;
        // Without -put, APersistentMap.put throws UnsupportedOperationException. Several Map
        // defaults above write through this method.
        return f != null ? f.invoke(this, key, value) : super.put(key, value);
    }

    public void replaceAll(BiFunction function) {
        IFn f = replaceAllVar.isBound() ? (IFn) replaceAllVar.get() : null;
        // The return value of -replaceAll is discarded. The fallback is Map's default replaceAll,
        // which walks entrySet().
        if (f != null) f.invoke(this, function);
        else super.replaceAll(function);
    }

    public int hashCode() {
        IFn f = hashCodeVar.isBound() ? (IFn) hashCodeVar.get() : null;
        // Java's hash-based collections pair this method with equals, so -hashCode should agree
        // with -equals. The result is narrowed with intValue.
        return f != null ? ((Number) f.invoke(this)).intValue() : super.hashCode();
    }

    /**
     * Six arguments, resolved in the usual order.
     */
    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        IFn f = invoke6Var.isBound() ? (IFn) invoke6Var.get() : null;
        if (f == null) {
            f = invokeVar.isBound() ? (IFn) invokeVar.get() : null;
            if (f == null) return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6);
        }
        return f.invoke(this, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public Object invoke(Object arg1) {
        IFn f = invoke1Var.isBound() ? (IFn) invoke1Var.get() : null;
        if (f == null) {
            f = invokeVar.isBound() ? (IFn) invokeVar.get() : null;
            // APersistentMap.invoke(key) calls valAt(key), so (m :a) falls through to the valAt
            // Vars.
            if (f == null) return super.invoke(arg1);
        }
        return f.invoke(this, arg1);
    }

    /**
     * Seven arguments, resolved in the usual order.
     */
    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        IFn f = invoke7Var.isBound() ? (IFn) invoke7Var.get() : null;
        if (f == null) {
            f = invokeVar.isBound() ? (IFn) invokeVar.get() : null;
            if (f == null) return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7);
        }
        return f.invoke(this, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public Set keySet() {
        IFn f = keySetVar.isBound() ? (IFn) keySetVar.get() : null;
        // The fallback is APersistentMap's key-set view over this map.
        return f != null ? (Set) f.invoke(this) : super.keySet();
    }

    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, Object arg17, Object arg18, Object arg19, Object arg20, Object... argRest) {
        // No Var is consulted. AFn's variadic invoke reports the arity through throwArity.
        return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18, arg19, arg20, argRest);
    }

    public void run() {
        IFn f = runVar.isBound() ? (IFn) runVar.get() : null;
        // AFn.run calls invoke() and discards its result, so the fallback goes through the
        // zero-argument overload.
        if (f != null) f.invoke(this);
        else super.run();
    }

    /**
     * clojure.core/find lands here for this map. There is no fallback.
     */
    public IMapEntry entryAt(Object key) {
        IFn f = entryAtVar.isBound() ? (IFn) entryAtVar.get() : null;
        if (f != null) return (IMapEntry) f.invoke(this, key);
        throw new UnsupportedOperationException("entryAt (branevik.AAMap/-entryAt not defined?)");
    }

    public Object applyTo(ISeq args) {
        IFn f = applyToVar.isBound() ? (IFn) applyToVar.get() : null;
        // AFn.applyTo spreads the seq onto the invoke overload matching its length. For example,
        // (apply m [:a]) becomes invoke(:a) and then goes through that overload's Vars.
        return f != null ? f.invoke(this, args) : super.applyTo(args);
    }

    public boolean equiv(Object obj) {
        IFn f = equivVar.isBound() ? (IFn) equivVar.get() : null;
        // Clojure's = calls equiv on collections. The result must be a Boolean for the unboxing
        // cast.
        return f != null ? (boolean) f.invoke(this, obj) : super.equiv(obj);
    }

    /**
     * Twelve arguments, resolved in the usual order.
     */
    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12) {
        IFn f = invoke12Var.isBound() ? (IFn) invoke12Var.get() : null;
        if (f == null) {
            f = invokeVar.isBound() ? (IFn) invokeVar.get() : null;
            if (f == null) return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12);
        }
        return f.invoke(this, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12);
    }

    /**
     * Eight arguments, resolved in the usual order.
     */
    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        IFn f = invoke8Var.isBound() ? (IFn) invoke8Var.get() : null;
        if (f == null) {
            f = invokeVar.isBound() ? (IFn) invokeVar.get() : null;
            if (f == null) return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
        }
        return f.invoke(this, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    /**
     * Five arguments, resolved in the usual order.
     */
    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        IFn f = invoke5Var.isBound() ? (IFn) invoke5Var.get() : null;
        if (f == null) {
            f = invokeVar.isBound() ? (IFn) invokeVar.get() : null;
            if (f == null) return super.invoke(arg1, arg2, arg3, arg4, arg5);
        }
        return f.invoke(this, arg1, arg2, arg3, arg4, arg5);
    }

    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, Object arg17, Object arg18, Object arg19) {
        // No Var is consulted. AFn's nineteen-argument invoke goes to throwArity(19).
        return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18, arg19);
    }

    public IObj withMeta(IPersistentMap meta) {
        IFn f = withMetaVar.isBound() ? (IFn) withMetaVar.get() : null;
        // clojure.core/with-meta lands here. The result is cast to IObj.
        if (f != null) return (IObj) f.invoke(this, meta);
        throw new UnsupportedOperationException("withMeta (branevik.AAMap/-withMeta not defined?)");
    }

    public IPersistentMap meta() {
        IFn f = metaVar.isBound() ? (IFn) metaVar.get() : null;
        // There is no fallback, and no metadata field exists outside state.
        if (f != null) return (IPersistentMap) f.invoke(this);
        throw new UnsupportedOperationException("meta (branevik.AAMap/-meta not defined?)");
    }

    /**
     * clojure.core/rseq lands here through Reversible.
     */
    public ISeq rseq() {
        IFn f = rseqVar.isBound() ? (IFn) rseqVar.get() : null;
        if (f != null) return (ISeq) f.invoke(this);
        throw new UnsupportedOperationException("rseq (branevik.AAMap/-rseq not defined?)");
    }

    /**
     * clojure.core/subseq and rsubseq read the comparator here, then call entryKey and seqFrom.
     */
    public Comparator comparator() {
        IFn f = comparatorVar.isBound() ? (IFn) comparatorVar.get() : null;
        if (f != null) return (Comparator) f.invoke(this);
        throw new UnsupportedOperationException("comparator (branevik.AAMap/-comparator not defined?)");
    }

    public ISeq seq(boolean ascending) {
        IFn f = seqBooleanVar.isBound() ? (IFn) seqBooleanVar.get() : null;
        if (f == null) {
            f = seqVar.isBound() ? (IFn) seqVar.get() : null;
            if (f == null) throw new UnsupportedOperationException("seq (branevik.AAMap/-seq not defined?)");
        }
        // The ascending flag is boxed to a Boolean before the Clojure function receives it.
        return (ISeq) f.invoke(this, ascending);
    }

    /**
     * subseq and rsubseq call this with the bound key and a direction flag. There is no fallback.
     */
    public ISeq seqFrom(Object key, boolean ascending) {
        IFn f = seqFromVar.isBound() ? (IFn) seqFromVar.get() : null;
        if (f != null) return (ISeq) f.invoke(this, key, ascending);
        throw new UnsupportedOperationException("seqFrom (branevik.AAMap/-seqFrom not defined?)");
    }

    /**
     * subseq uses this to extract a comparable key from each entry.
     */
    public Object entryKey(Object entry) {
        IFn f = entryKeyVar.isBound() ? (IFn) entryKeyVar.get() : null;
        if (f != null) return f.invoke(this, entry);
        throw new UnsupportedOperationException("entryKey (branevik.AAMap/-entryKey not defined?)");
    }

    public Object nth(int n) {
        IFn f = nthIntVar.isBound() ? (IFn) nthIntVar.get() : null;
        if (f == null) {
            f = nthVar.isBound() ? (IFn) nthVar.get() : null;
            if (f == null) throw new UnsupportedOperationException("nth (branevik.AAMap/-nth not defined?)");
        }
        // n is boxed to java.lang.Integer, not Long, before the Clojure function receives it.
        return f.invoke(this, n);
    }

    public Object nth(int n, Object notFound) {
        IFn f = nthIntObjectVar.isBound() ? (IFn) nthIntObjectVar.get() : null;
        if (f == null) {
            f = nthVar.isBound() ? (IFn) nthVar.get() : null;
            if (f == null) throw new UnsupportedOperationException("nth (branevik.AAMap/-nth not defined?)");
        }
        // A shared -nth receives (this, n, notFound) here. n is boxed to Integer as in nth(int).
        return f.invoke(this, n, notFound);
    }

    public Object getOpts() {
        IFn f = getOptsVar.isBound() ? (IFn) getOptsVar.get() : null;
        // The result is returned without a cast, and there is no fallback.
        if (f != null) return f.invoke(this);
        throw new UnsupportedOperationException("getOpts (branevik.AAMap/-getOpts not defined?)");
    }

    public INode getINode() {
        IFn f = getINodeVar.isBound() ? (IFn) getINodeVar.get() : null;
        // The result is cast to INode. Without -getINode, this throws
        // UnsupportedOperationException.
        if (f != null) return (INode) f.invoke(this);
        throw new UnsupportedOperationException("getINode (branevik.AAMap/-getINode not defined?)");
    }
}
