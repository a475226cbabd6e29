/*
 * Routes the sequence and list operations of a counted Clojure sequence through functions held in
 * private Vars, so their behaviour lives in the namespace that the static block loads. Each
 * instance method reads its Var, invokes the function with this instance first and the Java
 * arguments after, and converts the result to the Java return type. The overloads of addAll,
 * listIterator, remove, add and toArray first try a Var whose name carries the parameter types,
 * then a shared Var named after the method alone, then the superclass. Both constructors take
 * their state from -init, and the static create works only through -create.
 */
package branevik;

import clojure.lang.ASeq;
import clojure.lang.Counted;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Obj;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

/**
 * Clojure-backed sequence whose methods each look up a Var named "-<method>" in the
 * branevik.CountedSequence namespace at call time. When that Var is bound to a non-null function,
 * the method calls it with this instance as the first argument. Otherwise it falls back to the
 * ASeq behaviour, or throws UnsupportedOperationException where ASeq has none. Because the lookup happens on every call, redefining a function at runtime takes
 * effect without reloading the class.
 */
public class CountedSequence extends ASeq implements Counted{
    /**
     * These Vars are interned before the static block below loads the namespace, so they exist
     * from the start, possibly unbound. Loading the namespace binds them; any function it leaves
     * undefined falls through to the superclass, where it has one.
     */
    private final static Var init__var = Var.internPrivate("branevik.CountedSequence", "-init");
    /**
     * -addAll is the shared fallback for both addAll overloads, so a function bound here is called
     * with either (this, collection) or (this, index, collection) and has to accept both arities.
     */
    private final static Var addAll__var = Var.internPrivate("branevik.CountedSequence", "-addAll");
    private final static Var more__var = Var.internPrivate("branevik.CountedSequence", "-more");
    private final static Var stream__var = Var.internPrivate("branevik.CountedSequence", "-stream");
    private final static Var spliterator__var = Var.internPrivate("branevik.CountedSequence", "-spliterator");
    private final static Var forEach__var = Var.internPrivate("branevik.CountedSequence", "-forEach");
    private final static Var next__var = Var.internPrivate("branevik.CountedSequence", "-next");
    private final static Var replaceAll__var = Var.internPrivate("branevik.CountedSequence", "-replaceAll");
    private final static Var removeIf__var = Var.internPrivate("branevik.CountedSequence", "-removeIf");
    private final static Var parallelStream__var = Var.internPrivate("branevik.CountedSequence", "-parallelStream");
    private final static Var contains__var = Var.internPrivate("branevik.CountedSequence", "-contains");
    private final static Var toString__var = Var.internPrivate("branevik.CountedSequence", "-toString");
    private final static Var count__var = Var.internPrivate("branevik.CountedSequence", "-count");
    private final static Var listIterator__var = Var.internPrivate("branevik.CountedSequence", "-listIterator");
    /**
     * -cons serves both cons and cons_2; cons casts the result to ISeq and cons_2 to
     * IPersistentCollection, so a function that returns an ISeq satisfies both.
     */
    private final static Var cons__var = Var.internPrivate("branevik.CountedSequence", "-cons");
    private final static Var sort__var = Var.internPrivate("branevik.CountedSequence", "-sort");
    private final static Var iterator__var = Var.internPrivate("branevik.CountedSequence", "-iterator");
    private final static Var subList__var = Var.internPrivate("branevik.CountedSequence", "-subList");
    private final static Var lastIndexOf__var = Var.internPrivate("branevik.CountedSequence", "-lastIndexOf");
    /**
     * Shared fallback for remove(int) and remove(Object), reached only when the matching typed Var
     * is unbound or nil.
     */
    private final static Var remove__var = Var.internPrivate("branevik.CountedSequence", "-remove");
    private final static Var empty__var = Var.internPrivate("branevik.CountedSequence", "-empty");
    private final static Var clone__var = Var.internPrivate("branevik.CountedSequence", "-clone");
    private final static Var withMeta__var = Var.internPrivate("branevik.CountedSequence", "-withMeta");
    private final static Var create__var = Var.internPrivate("branevik.CountedSequence", "-create");
    private final static Var hashCode__var = Var.internPrivate("branevik.CountedSequence", "-hashCode");
    private final static Var add__var = Var.internPrivate("branevik.CountedSequence", "-add");
    private final static Var set__var = Var.internPrivate("branevik.CountedSequence", "-set");
    private final static Var isEmpty__var = Var.internPrivate("branevik.CountedSequence", "-isEmpty");
    private final static Var size__var = Var.internPrivate("branevik.CountedSequence", "-size");
    private final static Var retainAll__var = Var.internPrivate("branevik.CountedSequence", "-retainAll");
    private final static Var clear__var = Var.internPrivate("branevik.CountedSequence", "-clear");
    private final static Var hasheq__var = Var.internPrivate("branevik.CountedSequence", "-hasheq");
    private final static Var indexOf__var = Var.internPrivate("branevik.CountedSequence", "-indexOf");
    private final static Var toArray__var = Var.internPrivate("branevik.CountedSequence", "-toArray");
    private final static Var removeAll__var = Var.internPrivate("branevik.CountedSequence", "-removeAll");
    private final static Var get__var = Var.internPrivate("branevik.CountedSequence", "-get");
    private final static Var equals__var = Var.internPrivate("branevik.CountedSequence", "-equals");
    private final static Var equiv__var = Var.internPrivate("branevik.CountedSequence", "-equiv");
    private final static Var containsAll__var = Var.internPrivate("branevik.CountedSequence", "-containsAll");
    private final static Var first__var = Var.internPrivate("branevik.CountedSequence", "-first");
    /**
     * Type-suffixed Vars such as this one are tried before the plain method Var, so defining both
     * lets one overload behave differently from the other.
     */
    private final static Var addAll_int_Collection__var = Var.internPrivate("branevik.CountedSequence", "-addAll-int-Collection");
    private final static Var addAll_Collection__var = Var.internPrivate("branevik.CountedSequence", "-addAll-Collection");
    private final static Var listIterator_int__var = Var.internPrivate("branevik.CountedSequence", "-listIterator-int");
    private final static Var listIterator_void__var = Var.internPrivate("branevik.CountedSequence", "-listIterator-void");
    private final static Var remove_int__var = Var.internPrivate("branevik.CountedSequence", "-remove-int");
    private final static Var remove_Object__var = Var.internPrivate("branevik.CountedSequence", "-remove-Object");
    private final static Var add_Object__var = Var.internPrivate("branevik.CountedSequence", "-add-Object");
    private final static Var add_int_Object__var = Var.internPrivate("branevik.CountedSequence", "-add-int-Object");
    private final static Var toArray_void__var = Var.internPrivate("branevik.CountedSequence", "-toArray-void");
    /**
     * Backs toArray(Object[]) only; -toArray is its fallback, receiving the array as the second
     * argument.
     */
    private final static Var toArray_Object_LT__GT___var = Var.internPrivate("branevik.CountedSequence", "-toArray-Object<>");
/**
 * Set once by each constructor from element 1 of the -init result; it is public, so the Clojure
 * functions can read it through the instance they receive first.
 */
public final Object state;

// Loads the Clojure namespace that binds the method implementations.
static {
    // Runs during class initialisation, after the Var fields above, so the loaded code can bind
    // them; if loading throws, class initialisation fails and the class cannot be used.
    RT.var("clojure.core", "load").invoke("/branevik/CountedSequence");
}

public static Object create(Iterator iterator, Long count, IFn fn){
// No instance exists here and there is no superclass method to fall back on, so an unbound Var and
// a Var bound to nil both end in UnsupportedOperationException.
if( create__var.isBound() ){
    Object impl = create__var.get();
    if( impl != null ){
        return ((IFn)impl).invoke(iterator, count, fn);
    } else {
        throw new UnsupportedOperationException("create (branevik.CountedSequence/-create not defined?)");
    }
} else {
    throw new UnsupportedOperationException("create (branevik.CountedSequence/-create not defined?)");
}
}


public CountedSequence(final Iterator iterator, final Long count, final IFn fn){
// -init receives the three constructor arguments before super runs, so it never sees the instance;
// its result must be indexable by RT.nth, and element 1 becomes state.
final Object impl = init__var.isBound() ? init__var.get() : null;
if( impl == null ){
    throw new UnsupportedOperationException("branevik.CountedSequence/-init not defined");
}
final Object result = ((IFn)impl).invoke(iterator, count, fn);
RT.nth(result, 0);
// The superclass is built without metadata here, unlike in the two-argument constructor.
super();
this.state = RT.nth(result, 1);
}


public CountedSequence(final IPersistentMap map, final Object o){
// -init is called here with two arguments instead of three, so one function serving both
// constructors needs both arities.
final Object impl = init__var.isBound() ? init__var.get() : null;
if( impl == null ){
    throw new UnsupportedOperationException("branevik.CountedSequence/-init not defined");
}
final Object result = ((IFn)impl).invoke(map, o);
// Element 0 of the result is itself indexed at 0 for the superclass metadata: a result [[m] s]
// gives super(m) and state s; a non-nil value there that is not an IPersistentMap throws
// ClassCastException.
super((IPersistentMap)RT.nth(RT.nth(result, 0), 0));
this.state = RT.nth(result, 1);
}


public boolean equals(Object o){
// isBound is checked first because get on a Var with no root returns a non-null unbound
// placeholder; without the check that placeholder would be invoked instead of falling back to
// super.equals.
final Object impl = equals__var.isBound() ? equals__var.get() : null;
if( impl != null ){
    // The cast and unboxing mean a function returning nil throws NullPointerException, and one
    // returning a non-Boolean such as 1 throws ClassCastException.
    return ((Boolean)((IFn)impl).invoke(this, o)).booleanValue();
}
return super.equals(o);
}

public boolean removeIf(Predicate predicate){
final Object impl = removeIf__var.isBound() ? removeIf__var.get() : null;
if( impl != null ){
    return ((Boolean)((IFn)impl).invoke(this, predicate)).booleanValue();
}
return super.removeIf(predicate);
}

public void forEach(Consumer consumer){
final Object impl = forEach__var.isBound() ? forEach__var.get() : null;
if( impl != null ){
    ((IFn)impl).invoke(this, consumer);
    // Returning here keeps super.forEach from also running after the function.
    return;
}
super.forEach(consumer);
}

public ISeq cons(Object o){
final Object impl = cons__var.isBound() ? cons__var.get() : null;
if( impl != null ){
    return (ISeq)((IFn)impl).invoke(this, o);
}
return super.cons(o);
}

public Obj withMeta(IPersistentMap map){
final Object impl = withMeta__var.isBound() ? withMeta__var.get() : null;
if( impl != null ){
    return (Obj)((IFn)impl).invoke(this, map);
}
// Obj declares withMeta without an implementation, so nothing can be inherited and a missing
// -withMeta makes every metadata change on an instance fail.
throw new UnsupportedOperationException("withMeta (branevik.CountedSequence/-withMeta not defined?)");
}

public int indexOf(Object o){
final Object impl = indexOf__var.isBound() ? indexOf__var.get() : null;
if( impl != null ){
    // Number.intValue keeps only the low 32 bits, so a Long result of 4294967297 becomes 1;
    // results within int range pass unchanged.
    return ((Number)((IFn)impl).invoke(this, o)).intValue();
}
return super.indexOf(o);
}

public int size(){
final Object impl = size__var.isBound() ? size__var.get() : null;
if( impl != null ){
    return ((Number)((IFn)impl).invoke(this)).intValue();
}
return super.size();
}

public boolean containsAll(Collection collection){
final Object impl = containsAll__var.isBound() ? containsAll__var.get() : null;
if( impl != null ){
    return ((Boolean)((IFn)impl).invoke(this, collection)).booleanValue();
}
return super.containsAll(collection);
}

public Object first(){
final Object impl = first__var.isBound() ? first__var.get() : null;
if( impl != null ){
    // ASeq leaves first undefined, so this throws without -first; the ASeq fallbacks used
    // elsewhere, such as iterator and equals, walk the elements through first and next.
    return ((IFn)impl).invoke(this);
}
throw new UnsupportedOperationException("first (branevik.CountedSequence/-first not defined?)");
}

public Stream parallelStream(){
final Object impl = parallelStream__var.isBound() ? parallelStream__var.get() : null;
if( impl != null ){
    return (Stream)((IFn)impl).invoke(this);
}
return super.parallelStream();
}

public Iterator iterator(){
final Object impl = iterator__var.isBound() ? iterator__var.get() : null;
if( impl != null ){
    return (Iterator)((IFn)impl).invoke(this);
}
return super.iterator();
}

public boolean addAll(int i, Collection collection){
final Object impl = addAll_int_Collection__var.isBound() ? addAll_int_Collection__var.get() : null;
if( impl != null ){
    // Unboxing the cast Boolean throws NullPointerException on a nil result, just as the explicit
    // booleanValue calls do elsewhere.
    return (Boolean)((IFn)impl).invoke(this, i, collection);
}
// Reached only when the typed Var is unbound or nil; the index is boxed to an Integer before it is
// passed on.
if( addAll__var.isBound() ){
    final Object fallback = addAll__var.get();
    if( fallback != null ){
        return (Boolean)((IFn)fallback).invoke(this, i, collection);
    }
}
return super.addAll(i, collection);
}

public boolean removeAll(Collection collection){
final Object impl = removeAll__var.isBound() ? removeAll__var.get() : null;
if( impl != null ){
    return ((Boolean)((IFn)impl).invoke(this, collection)).booleanValue();
}
return super.removeAll(collection);
}

public ISeq more(){
final Object impl = more__var.isBound() ? more__var.get() : null;
if( impl != null ){
    // Without -more, ASeq.more calls next and returns an empty list when next gives nil, so this
    // path depends on -next being bound.
    return (ISeq)((IFn)impl).invoke(this);
}
return super.more();
}

public void replaceAll(UnaryOperator operator){
final Object impl = replaceAll__var.isBound() ? replaceAll__var.get() : null;
if( impl != null ){
    ((IFn)impl).invoke(this, operator);
    // Returning here stops super.replaceAll from also running after the function.
    return;
}
super.replaceAll(operator);
}

public List subList(int fromIndex, int toIndex){
final Object impl = subList__var.isBound() ? subList__var.get() : null;
if( impl != null ){
    // Both indices arrive boxed as Integers, and the result must be a List or the cast throws.
    return (List)((IFn)impl).invoke(this, fromIndex, toIndex);
}
return super.subList(fromIndex, toIndex);
}

public Stream stream(){
final Object impl = stream__var.isBound() ? stream__var.get() : null;
if( impl != null ){
    return (Stream)((IFn)impl).invoke(this);
}
return super.stream();
}

public void sort(Comparator comparator){
final Object impl = sort__var.isBound() ? sort__var.get() : null;
if( impl != null ){
    ((IFn)impl).invoke(this, comparator);
    return;
}
super.sort(comparator);
}

public ListIterator listIterator(int i){
final Object impl = listIterator_int__var.isBound() ? listIterator_int__var.get() : null;
if( impl != null ){
    // -listIterator-int is tried before the shared -listIterator, which receives (this, index)
    // here but only (this) from listIterator().
    return (ListIterator)((IFn)impl).invoke(this, i);
}
if( listIterator__var.isBound() ){
    final Object fallback = listIterator__var.get();
    if( fallback != null ){
        return (ListIterator)((IFn)fallback).invoke(this, i);
    }
}
return super.listIterator(i);
}

public Object remove(int i){
final Object impl = remove_int__var.isBound() ? remove_int__var.get() : null;
if( impl != null ){
    // The index arrives boxed as an Integer, so a shared -remove sees the same argument shape here
    // as remove(Object) given an Integer and must tell the two meanings apart itself.
    return ((IFn)impl).invoke(this, i);
}
if( remove__var.isBound() ){
    final Object fallback = remove__var.get();
    if( fallback != null ){
        return ((IFn)fallback).invoke(this, i);
    }
}
return super.remove(i);
}

public int hasheq(){
final Object impl = hasheq__var.isBound() ? hasheq__var.get() : null;
if( impl != null ){
    // hasheq and hashCode read separate Vars, so defining only one leaves the other on the
    // superclass hash.
    return ((Number)((IFn)impl).invoke(this)).intValue();
}
return super.hasheq();
}

public Object set(int i, Object o){
final Object impl = set__var.isBound() ? set__var.get() : null;
if( impl != null ){
    return ((IFn)impl).invoke(this, i, o);
}
return super.set(i, o);
}

public Spliterator spliterator(){
final Object impl = spliterator__var.isBound() ? spliterator__var.get() : null;
if( impl != null ){
    return (Spliterator)((IFn)impl).invoke(this);
}
return super.spliterator();
}

public void clear(){
final Object impl = clear__var.isBound() ? clear__var.get() : null;
if( impl != null ){
    ((IFn)impl).invoke(this);
    // Returning here prevents super.clear from also running.
    return;
}
super.clear();
}

public IPersistentCollection cons_2(Object o){
final Object impl = cons__var.isBound() ? cons__var.get() : null;
if( impl != null ){
    // Unlike cons, this has no superclass fallback and throws when -cons is missing.
    return (IPersistentCollection)((IFn)impl).invoke(this, o);
}
throw new UnsupportedOperationException("cons_2 (branevik.CountedSequence/-cons not defined?)");
}

public boolean isEmpty(){
final Object impl = isEmpty__var.isBound() ? isEmpty__var.get() : null;
if( impl != null ){
    // isEmpty consults neither -count nor -size; each of these three methods needs its own
    // function to be overridden.
    return ((Boolean)((IFn)impl).invoke(this)).booleanValue();
}
return super.isEmpty();
}

public String toString(){
final Object impl = toString__var.isBound() ? toString__var.get() : null;
if( impl != null ){
    // A function returning a non-string such as a keyword throws ClassCastException here, while
    // nil passes through as null.
    return (String)((IFn)impl).invoke(this);
}
return super.toString();
}

public IPersistentCollection empty(){
final Object impl = empty__var.isBound() ? empty__var.get() : null;
if( impl != null ){
    return (IPersistentCollection)((IFn)impl).invoke(this);
}
return super.empty();
}

public int count(){
final Object impl = count__var.isBound() ? count__var.get() : null;
if( impl != null ){
    // count and size read separate Vars, so defining only -count leaves size on the superclass
    // path; both results are narrowed as in indexOf.
    return ((Number)((IFn)impl).invoke(this)).intValue();
}
return super.count();
}

public boolean remove(Object o){
final Object impl = remove_Object__var.isBound() ? remove_Object__var.get() : null;
if( impl != null ){
    // Typed Var first, then the shared -remove with (this, o), then the superclass.
    return (Boolean)((IFn)impl).invoke(this, o);
}
if( remove__var.isBound() ){
    final Object fallback = remove__var.get();
    if( fallback != null ){
        return (Boolean)((IFn)fallback).invoke(this, o);
    }
}
return super.remove(o);
}

public int lastIndexOf(Object o){
final Object impl = lastIndexOf__var.isBound() ? lastIndexOf__var.get() : null;
if( impl != null ){
    return ((Number)((IFn)impl).invoke(this, o)).intValue();
}
return super.lastIndexOf(o);
}

public boolean add(Object o){
final Object impl = add_Object__var.isBound() ? add_Object__var.get() : null;
if( impl != null ){
    // A shared -add receives (this, element) here but (this, index, element) from add(int,
    // Object).
    return (Boolean)((IFn)impl).invoke(this, o);
}
if( add__var.isBound() ){
    final Object fallback = add__var.get();
    if( fallback != null ){
        return (Boolean)((IFn)fallback).invoke(this, o);
    }
}
return super.add(o);
}

public Object[] toArray(){
final Object impl = toArray_void__var.isBound() ? toArray_void__var.get() : null;
if( impl != null ){
    // -toArray-void takes priority, and the shared -toArray gets only (this) here but (this,
    // array) from toArray(Object[]).
    return (Object[])((IFn)impl).invoke(this);
}
if( toArray__var.isBound() ){
    final Object fallback = toArray__var.get();
    if( fallback != null ){
        return (Object[])((IFn)fallback).invoke(this);
    }
}
return super.toArray();
}

public Object clone() throws CloneNotSupportedException{
final Object impl = clone__var.isBound() ? clone__var.get() : null;
if( impl != null ){
    // The function's result is returned without a cast, so its type is not checked against this
    // class.
    return ((IFn)impl).invoke(this);
}
return super.clone();
}

public boolean addAll(Collection collection){
final Object impl = addAll_Collection__var.isBound() ? addAll_Collection__var.get() : null;
if( impl != null ){
    return (Boolean)((IFn)impl).invoke(this, collection);
}
if( addAll__var.isBound() ){
    final Object fallback = addAll__var.get();
    if( fallback != null ){
        return (Boolean)((IFn)fallback).invoke(this, collection);
    }
}
return super.addAll(collection);
}

public ISeq next(){
final Object impl = next__var.isBound() ? next__var.get() : null;
if( impl != null ){
    // ASeq leaves next undefined, so this throws without -next, which also breaks the more
    // fallback.
    return (ISeq)((IFn)impl).invoke(this);
}
throw new UnsupportedOperationException("next (branevik.CountedSequence/-next not defined?)");
}

public Object get(int i){
final Object impl = get__var.isBound() ? get__var.get() : null;
if( impl != null ){
    // The index is boxed to an Integer, and whatever the function returns, nil included, is the
    // element.
    return ((IFn)impl).invoke(this, i);
}
return super.get(i);
}

public int hashCode(){
final Object impl = hashCode__var.isBound() ? hashCode__var.get() : null;
if( impl != null ){
    return ((Number)((IFn)impl).invoke(this)).intValue();
}
// Narrowed to int in the same way as indexOf.
return super.hashCode();
}

public ListIterator listIterator(){
final Object impl = listIterator_void__var.isBound() ? listIterator_void__var.get() : null;
if( impl != null ){
    return (ListIterator)((IFn)impl).invoke(this);
}
if( listIterator__var.isBound() ){
    final Object fallback = listIterator__var.get();
    if( fallback != null ){
        return (ListIterator)((IFn)fallback).invoke(this);
    }
}
return super.listIterator();
}

/**
 * This shares -withMeta with withMeta(IPersistentMap); both cast the result to Obj.
 */
public Obj withMeta_2(IPersistentMap map){
final Object impl = withMeta__var.isBound() ? withMeta__var.get() : null;
if( impl != null ){
    return (Obj)((IFn)impl).invoke(this, map);
}
throw new UnsupportedOperationException("withMeta_2 (branevik.CountedSequence/-withMeta not defined?)");
}

public void add(int i, Object o){
final Object impl = add_int_Object__var.isBound() ? add_int_Object__var.get() : null;
// The function's return value is dropped because this overload is void, and returning keeps the
// shared -add and super.add from also running.
if( impl != null ){
    ((IFn)impl).invoke(this, i, o);
    return;
}
if( add__var.isBound() ){
    final Object fallback = add__var.get();
    if( fallback != null ){
        ((IFn)fallback).invoke(this, i, o);
        return;
    }
}
super.add(i, o);
}

public boolean retainAll(Collection collection){
final Object impl = retainAll__var.isBound() ? retainAll__var.get() : null;
if( impl != null ){
    return ((Boolean)((IFn)impl).invoke(this, collection)).booleanValue();
}
return super.retainAll(collection);
}

public boolean equiv(Object o){
final Object impl = equiv__var.isBound() ? equiv__var.get() : null;
if( impl != null ){
    // equiv and equals are looked up separately, so Clojure's = and Java equals can disagree when
    // only one of them is bound.
    return ((Boolean)((IFn)impl).invoke(this, o)).booleanValue();
}
return super.equiv(o);
}

public Object[] toArray(Object[] array){
final Object impl = toArray_Object_LT__GT___var.isBound() ? toArray_Object_LT__GT___var.get() : null;
if( impl != null ){
    return (Object[])((IFn)impl).invoke(this, array);
}
if( toArray__var.isBound() ){
    final Object fallback = toArray__var.get();
    if( fallback != null ){
        // Receives the caller's array as the second argument, and the result must be an Object[]
        // or the cast throws.
        return (Object[])((IFn)fallback).invoke(this, array);
    }
}
return super.toArray(array);
}

public boolean contains(Object o){
final Object impl = contains__var.isBound() ? contains__var.get() : null;
if( impl != null ){
    // A non-nil function replaces super.contains entirely; -indexOf is not consulted.
    return ((Boolean)((IFn)impl).invoke(this, o)).booleanValue();
}
return super.contains(o);
}


}
