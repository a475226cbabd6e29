/*
 * Implements a Clojure persistent vector whose Java methods hand their work to functions in the
 * Clojure namespace branevik.AAVector. Each call looks up a private var, and if a function is
 * bound it is invoked with the receiver first, followed by the Java arguments. For overloaded
 * methods a var with a type-suffixed name is tried first, then the plain name. If neither is
 * bound, the APersistentVector behaviour runs, or an UnsupportedOperationException is thrown.
 * Class initialization interns every var and then loads the namespace. Each constructor calls
 * -init and keeps element 1 of its result as the immutable public state.
 */
package branevik;

import branevik.nodes.FlexVector;
import branevik.nodes.INode;
import branevik.nodes.INoded;

import clojure.lang.APersistentVector;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.IObj;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentStack;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Iterator;

/**

  Vector class whose methods delegate to the functions of the Clojure
  namespace branevik.AAVector; where a function is not bound, the
  APersistentVector implementation is used instead, and where that is
  abstract, the method throws UnsupportedOperationException.

 */
public class AAVector extends APersistentVector implements IObj,FlexVector,INoded { 

  // ###########################

  // forward declare compiled vars:

  private static final Var initVar = Var.internPrivate("branevik.AAVector", "-init");
  /**
   * This var is the shared fallback for both addAll overloads. A function bound here must accept
   * (this, c) from addAll(Collection) and (this, n, c) from addAll(int, Collection).
   */
  private static final Var addAllVar = Var.internPrivate("branevik.AAVector", "-addAll");
  /**
   * This var is the shared fallback for invoke arities 0 to 18. With the receiver prepended, a
   * function bound here must accept anywhere from 1 to 19 arguments. A call with no arguments
   * arrives as (this), and a call with two arrives as (this, a, b).
   */
  private static final Var invokeVar = Var.internPrivate("branevik.AAVector", "-invoke");
  private static final Var rseqVar = Var.internPrivate("branevik.AAVector", "-rseq");
  private static final Var seqVar = Var.internPrivate("branevik.AAVector", "-seq");
  private static final Var peekVar = Var.internPrivate("branevik.AAVector", "-peek");
  private static final Var streamVar = Var.internPrivate("branevik.AAVector", "-stream");
  private static final Var assocNVar = Var.internPrivate("branevik.AAVector", "-assocN");
  private static final Var spliteratorVar = Var.internPrivate("branevik.AAVector", "-spliterator");
  private static final Var getINodeVar = Var.internPrivate("branevik.AAVector", "-getINode");
  private static final Var forEachVar = Var.internPrivate("branevik.AAVector", "-forEach");
  private static final Var replaceAllVar = Var.internPrivate("branevik.AAVector", "-replaceAll");
  private static final Var callVar = Var.internPrivate("branevik.AAVector", "-call");
  private static final Var removeIfVar = Var.internPrivate("branevik.AAVector", "-removeIf");
  private static final Var parallelStreamVar = Var.internPrivate("branevik.AAVector", "-parallelStream");
  private static final Var popVar = Var.internPrivate("branevik.AAVector", "-pop");
  private static final Var containsVar = Var.internPrivate("branevik.AAVector", "-contains");
  private static final Var addNodeVar = Var.internPrivate("branevik.AAVector", "-addNode");
  /**
   * Both nth overloads fall back to this var. A function bound here is called with 2 arguments
   * (this, i) or 3 arguments (this, i, notFound).
   */
  private static final Var nthVar = Var.internPrivate("branevik.AAVector", "-nth");
  private static final Var runVar = Var.internPrivate("branevik.AAVector", "-run");
  private static final Var toStringVar = Var.internPrivate("branevik.AAVector", "-toString");
  private static final Var countVar = Var.internPrivate("branevik.AAVector", "-count");
  private static final Var listIteratorVar = Var.internPrivate("branevik.AAVector", "-listIterator");
  private static final Var consVar = Var.internPrivate("branevik.AAVector", "-cons");
  /**
   * Bound or not, this var is reached from the superclass's arity-error paths through the
   * throwArity override below.
   */
  private static final Var throwArityVar = Var.internPrivate("branevik.AAVector", "-throwArity");
  private static final Var sortVar = Var.internPrivate("branevik.AAVector", "-sort");
  private static final Var iteratorVar = Var.internPrivate("branevik.AAVector", "-iterator");
  private static final Var applyToVar = Var.internPrivate("branevik.AAVector", "-applyTo");
  private static final Var subListVar = Var.internPrivate("branevik.AAVector", "-subList");
  private static final Var lastIndexOfVar = Var.internPrivate("branevik.AAVector", "-lastIndexOf");
  /**
   * remove(Object) and remove(int) both fall back to this var with two arguments. The function
   * therefore sees a boxed Integer for an index. An Integer element passed to remove(Object)
   * arrives in exactly the same form, so the two calls cannot be told apart here.
   */
  private static final Var removeVar = Var.internPrivate("branevik.AAVector", "-remove");
  private static final Var entryAtVar = Var.internPrivate("branevik.AAVector", "-entryAt");
  private static final Var emptyVar = Var.internPrivate("branevik.AAVector", "-empty");
  private static final Var lengthVar = Var.internPrivate("branevik.AAVector", "-length");
  /**
   * Both valAt overloads fall back to this var, which is called with 2 or 3 arguments.
   */
  private static final Var valAtVar = Var.internPrivate("branevik.AAVector", "-valAt");
  private static final Var metaVar = Var.internPrivate("branevik.AAVector", "-meta");
  private static final Var cloneVar = Var.internPrivate("branevik.AAVector", "-clone");
  private static final Var withMetaVar = Var.internPrivate("branevik.AAVector", "-withMeta");
  private static final Var hashCodeVar = Var.internPrivate("branevik.AAVector", "-hashCode");
  /**
   * Both add overloads fall back to this var. add(v) calls it as (this, v), while add(n, v) calls
   * it as (this, n, v).
   */
  private static final Var addVar = Var.internPrivate("branevik.AAVector", "-add");
  private static final Var setVar = Var.internPrivate("branevik.AAVector", "-set");
  private static final Var isEmptyVar = Var.internPrivate("branevik.AAVector", "-isEmpty");
  private static final Var sizeVar = Var.internPrivate("branevik.AAVector", "-size");
  private static final Var retainAllVar = Var.internPrivate("branevik.AAVector", "-retainAll");
  private static final Var clearVar = Var.internPrivate("branevik.AAVector", "-clear");
  private static final Var compareToVar = Var.internPrivate("branevik.AAVector", "-compareTo");
  private static final Var hasheqVar = Var.internPrivate("branevik.AAVector", "-hasheq");
  private static final Var indexOfVar = Var.internPrivate("branevik.AAVector", "-indexOf");
  /**
   * Both toArray overloads fall back to this var, called as (this) or (this, a).
   */
  private static final Var toArrayVar = Var.internPrivate("branevik.AAVector", "-toArray");
  private static final Var dropNodeVar = Var.internPrivate("branevik.AAVector", "-dropNode");
  private static final Var containsKeyVar = Var.internPrivate("branevik.AAVector", "-containsKey");
  private static final Var assocVar = Var.internPrivate("branevik.AAVector", "-assoc");
  private static final Var removeAllVar = Var.internPrivate("branevik.AAVector", "-removeAll");
  private static final Var getVar = Var.internPrivate("branevik.AAVector", "-get");
  private static final Var equalsVar = Var.internPrivate("branevik.AAVector", "-equals");
  private static final Var equivVar = Var.internPrivate("branevik.AAVector", "-equiv");
  private static final Var containsAllVar = Var.internPrivate("branevik.AAVector", "-containsAll");
  private static final Var getOptsVar = Var.internPrivate("branevik.AAVector", "-getOpts");
  /**
   * Vars with type-suffixed names are checked before the plain-named var of the same method.
   * Binding one of them therefore overrides the generic function for that overload alone.
   */
  private static final Var addAllIntCollectionVar = Var.internPrivate("branevik.AAVector", "-addAll-int-Collection");
  private static final Var addAllCollectionVar = Var.internPrivate("branevik.AAVector", "-addAll-Collection");
  /**
   * There is one var per invoke arity. Each is checked before invokeVar, so a single arity can be
   * given its own function.
   */
  private static final Var invokeVar0 = Var.internPrivate("branevik.AAVector", "-invoke-void");
  private static final Var invokeVar1 = Var.internPrivate("branevik.AAVector", "-invoke-Object");
  private static final Var invokeVar2 = Var.internPrivate("branevik.AAVector", "-invoke-Object-Object");
  private static final Var invokeVar3 = Var.internPrivate("branevik.AAVector", "-invoke-Object-Object-Object");
  private static final Var invokeVar4 = Var.internPrivate("branevik.AAVector", "-invoke-Object-Object-Object-Object");
  private static final Var invokeVar5 = Var.internPrivate("branevik.AAVector", "-invoke-Object-Object-Object-Object-Object");
  private static final Var invokeVar6 = Var.internPrivate("branevik.AAVector", "-invoke-Object-Object-Object-Object-Object-Object");
  private static final Var invokeVar7 = Var.internPrivate("branevik.AAVector", "-invoke-Object-Object-Object-Object-Object-Object-Object");
  private static final Var invokeVar8 = Var.internPrivate("branevik.AAVector", "-invoke-Object-Object-Object-Object-Object-Object-Object-Object");
  private static final Var invokeVar9 = Var.internPrivate("branevik.AAVector", "-invoke-Object-Object-Object-Object-Object-Object-Object-Object-Object");
  private static final Var invokeVar10 = Var.internPrivate("branevik.AAVector", "-invoke-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object");
  private static final Var invokeVar11 = Var.internPrivate("branevik.AAVector", "-invoke-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object");
  private static final Var invokeVar12 = Var.internPrivate("branevik.AAVector", "-invoke-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object");
  private static final Var invokeVar13 = Var.internPrivate("branevik.AAVector", "-invoke-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object");
  private static final Var invokeVar14 = Var.internPrivate("branevik.AAVector", "-invoke-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object");
  private static final Var invokeVar15 = Var.internPrivate("branevik.AAVector", "-invoke-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object");
  private static final Var invokeVar16 = Var.internPrivate("branevik.AAVector", "-invoke-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object");
  private static final Var invokeVar17 = Var.internPrivate("branevik.AAVector", "-invoke-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object");
  private static final Var invokeVar18 = Var.internPrivate("branevik.AAVector", "-invoke-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object");
  private static final Var invokeVar19 = Var.internPrivate("branevik.AAVector", "-invoke-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object");
  private static final Var invokeVar20 = Var.internPrivate("branevik.AAVector", "-invoke-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object");
  private static final Var invokeVar20Rest = Var.internPrivate("branevik.AAVector", "-invoke-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object-Object<>");
  /**
   * nthIntVar serves nth(int) and nthIntObjectVar serves nth(int, Object). Each takes precedence
   * over nthVar.
   */
  private static final Var nthIntVar = Var.internPrivate("branevik.AAVector", "-nth-int");
  private static final Var nthIntObjectVar = Var.internPrivate("branevik.AAVector", "-nth-int-Object");
  /**
   * This var takes precedence over listIteratorVar for the overload that takes a starting index.
   */
  private static final Var listIteratorIntVar = Var.internPrivate("branevik.AAVector", "-listIterator-int");
  private static final Var listIteratorVoidVar = Var.internPrivate("branevik.AAVector", "-listIterator-void");
  private static final Var removeIntVar = Var.internPrivate("branevik.AAVector", "-remove-int");
  private static final Var removeObjectVar = Var.internPrivate("branevik.AAVector", "-remove-Object");
  private static final Var valAtObjectVar = Var.internPrivate("branevik.AAVector", "-valAt-Object");
  private static final Var valAtObjectObjectVar = Var.internPrivate("branevik.AAVector", "-valAt-Object-Object");
  private static final Var addObjectVar = Var.internPrivate("branevik.AAVector", "-add-Object");
  private static final Var addIntObjectVar = Var.internPrivate("branevik.AAVector", "-add-int-Object");
  private static final Var toArrayVoidVar = Var.internPrivate("branevik.AAVector", "-toArray-void");
  private static final Var toArrayObjectVar = Var.internPrivate("branevik.AAVector", "-toArray-Object<>");

  // ###########################

  // loads the Clojure namespace that defines the functions above
  static {
    // Static initializers run in textual order, so every var above is interned before the
    // namespace loads and binds them. The path is resolved against the classpath. If loading
    // throws, initializing this class fails, and no instance can be created.
    RT.var("clojure.core","load").invoke("/branevik/AAVector");
  }

  // ###########################

  // state handling:

  public final Object state;

  /**
   * This constructor requires -init to be bound. The function receives node and meta exactly as
   * given and must return something indexable with at least two elements. Element 0 is read
   * nowhere here, because the superclass is built with its no-argument constructor.
   */
  public AAVector(INode node, IPersistentMap meta) {
    Object fun = initVar.isBound() ? initVar.get() : null;
    if (null == fun)
      throw new UnsupportedOperationException
        ("branevik.AAVector/-init not defined");
    // the init function returns [superclass-args state]:
    Object x = ((IFn)fun).invoke(node,meta);
    // RT.nth throws when a vector has fewer than two elements. Once assigned, the state never
    // changes for the life of this instance.
    state = RT.nth(x,1);
  }

  /**
   * The same -init var serves both constructors. It is called with 2 arguments from the other
   * constructor and with 3 here, so a function bound to it must support both arities if both
   * constructors are used.
   */
  public AAVector(INode node, IPersistentMap meta, IPersistentMap opts) {
    Object fun = initVar.isBound() ? initVar.get() : null;
    if (null == fun)
      throw new UnsupportedOperationException
        ("branevik.AAVector/-init not defined");
    // the init function returns [superclass-args state]:
    Object x = ((IFn)fun).invoke(node,meta,opts);
    state = RT.nth(x,1);
  }

  // ###########################

  // Override Java/Clojure implementation by Clojure functions:

  public boolean add( java.lang.Object v) {
    // The result is cast to boolean, so the function must return a Boolean. A nil result fails
    // with a NullPointerException when it is unboxed. With no function bound,
    // APersistentVector.add throws UnsupportedOperationException, because the vector is immutable
    // as a java.util.List.
    Object fun = addObjectVar.isBound() ? addObjectVar.get() : null;
    if (null == fun)
      fun = addVar.isBound() ? addVar.get() : null;
    if (null != fun)
      return (boolean) ((IFn) fun).invoke(this, v);
    else
      return super.add(v);
  }

  /**
   * The index n is autoboxed to Integer before it reaches the function, and any return value is
   * discarded.
   */
  public void add( int n, java.lang.Object v) {
    Object fun = addIntObjectVar.isBound() ? addIntObjectVar.get() : null;
    if (null == fun)
      fun = addVar.isBound() ? addVar.get() : null;
    if (null != fun)
      ((IFn) fun).invoke(this, n, v);
    else
      super.add(n, v);
  }

  /**
   * If addAllCollectionVar is unbound, addAllVar is called with two arguments here but with three
   * from addAll(int, Collection).
   */
  public boolean addAll( java.util.Collection c) {
    Object fun = addAllCollectionVar.isBound() ? addAllCollectionVar.get() : null;
    if (null == fun)
      fun = addAllVar.isBound() ? addAllVar.get() : null;
    if (null != fun)
      return (boolean) ((IFn) fun).invoke(this, c);
    else
      return super.addAll(c);
  }

  /**
   * Whatever the function returns is dropped, so it can only take effect through side effects.
   */
  public void clear() {
    Object fun = clearVar.isBound() ? clearVar.get() : null;
    if (null != fun)
      ((IFn) fun).invoke(this);
    else
      super.clear();
  }

  /**
   * The result is cast to java.util.List, so a function returning anything else fails with
   * ClassCastException.
   */
  public java.util.List subList( int a, int b) {
    Object fun = subListVar.isBound() ? subListVar.get() : null;
    if (null != fun)
      return (java.util.List) ((IFn) fun).invoke(this, a, b);
    else
      return super.subList(a, b);
  }

  /**
   * The result only needs to be a Number. intValue truncates a Long that does not fit in an int,
   * so 4294967297L would come back as 1.
   */
  public int size() {
    Object fun = sizeVar.isBound() ? sizeVar.get() : null;
    if (null != fun)
      return ((Number) ((IFn) fun).invoke(this)).intValue();
    else
      return super.size();
  }

  /**
   * This follows the same Number-to-int conversion as size, and keeps the superclass result when
   * -length is unbound.
   */
  public int length() {
    Object fun = lengthVar.isBound() ? lengthVar.get() : null;
    if (null != fun)
      return ((Number) ((IFn) fun).invoke(this)).intValue();
    else
      return super.length();
  }

  /**
   * The returned object must implement java.util.Iterator, or the cast fails.
   */
  public Iterator iterator() {
    Object fun = iteratorVar.isBound() ? iteratorVar.get() : null;
    if (null != fun)
      return (Iterator) ((IFn) fun).invoke(this);
    else
      return super.iterator();
  }

  /**
   * -toArray-void is tried before -toArray, and the result must be an Object[] for the cast to
   * succeed.
   */
  public Object[] toArray() {
    Object fun = toArrayVoidVar.isBound() ? toArrayVoidVar.get() : null;
    if (null == fun)
      fun = toArrayVar.isBound() ? toArrayVar.get() : null;
    if (null != fun)
      return (Object[]) ((IFn) fun).invoke(this);
    else
      return super.toArray();
  }

  /**
   * The array a is passed to the function untouched. Whether it is filled or a new array is
   * returned is up to the function.
   */
  public Object[] toArray( Object[] a) {
    Object fun = toArrayObjectVar.isBound() ? toArrayObjectVar.get() : null;
    if (null == fun)
      fun = toArrayVar.isBound() ? toArrayVar.get() : null;
    if (null != fun)
      return (Object[]) ((IFn) fun).invoke(this, a);
    else
      return super.toArray(a);
  }

  /**
   * This needs a Boolean result, in the same way as add.
   */
  public boolean isEmpty() {
    Object fun = isEmptyVar.isBound() ? isEmptyVar.get() : null;
    if (null != fun)
      return (boolean) ((IFn) fun).invoke(this);
    else
      return super.isEmpty();
  }

  /**
   * The Number result is narrowed with intValue. Any sentinel for an absent element comes from the
   * function or the superclass.
   */
  public int indexOf( Object o) {
    Object fun = indexOfVar.isBound() ? indexOfVar.get() : null;
    if (null != fun)
      return ((Number) ((IFn) fun).invoke(this, o)).intValue();
    else
      return super.indexOf(o);
  }

  public int lastIndexOf( Object o) {
    Object fun = lastIndexOfVar.isBound() ? lastIndexOfVar.get() : null;
    if (null != fun)
      return ((Number) ((IFn) fun).invoke(this, o)).intValue();
    else
      return super.lastIndexOf(o);
  }

  public boolean contains( Object o) {
    Object fun = containsVar.isBound() ? containsVar.get() : null;
    if (null != fun)
      return (boolean) ((IFn) fun).invoke(this, o);
    else
      return super.contains(o);
  }

  /**
   * -remove-Object takes precedence over the shared -remove var, which remove(int) also uses.
   */
  public boolean remove( java.lang.Object o) {
    Object fun = removeObjectVar.isBound() ? removeObjectVar.get() : null;
    if (null == fun)
      fun = removeVar.isBound() ? removeVar.get() : null;
    if (null != fun)
      return (boolean) ((IFn) fun).invoke(this, o);
    else
      return super.remove(o);
  }

  /**
   * The function's result is returned as is, without a cast, matching the Object return type.
   */
  public java.lang.Object remove( int n) {
    Object fun = removeIntVar.isBound() ? removeIntVar.get() : null;
    if (null == fun)
      fun = removeVar.isBound() ? removeVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this, n);
    else
      return super.remove(n);
  }

  /**
   * The key is passed as any Object. Interpreting it, for example as an integer index, is left to
   * the function or the superclass.
   */
  public boolean containsKey( java.lang.Object key) {
    Object fun = containsKeyVar.isBound() ? containsKeyVar.get() : null;
    if (null != fun)
      return (boolean) ((IFn) fun).invoke(this, key);
    else
      return super.containsKey(key);
  }

  /**
   * The cast requires an IMapEntry or null from the function.
   */
  public IMapEntry entryAt( Object key) {
    Object fun = entryAtVar.isBound() ? entryAtVar.get() : null;
    if (null != fun)
      return (IMapEntry) ((IFn) fun).invoke(this, key);
    else
      return super.entryAt(key);
  }

  /**
   * Without -assoc, APersistentVector.assoc accepts only integer keys and forwards them to assocN.
   * That means it ends up in this class's assocN, which needs -assocN or throws.
   */
  public IPersistentVector assoc( Object i, Object val) {
    Object fun = assocVar.isBound() ? assocVar.get() : null;
    if (null != fun)
      return (IPersistentVector) ((IFn) fun).invoke(this, i, val);
    else
      return super.assoc(i, val);
  }

  public ISeq seq() {
    Object fun = seqVar.isBound() ? seqVar.get() : null;
    if (null != fun)
      return (ISeq) ((IFn) fun).invoke(this);
    else
      return super.seq();
  }

  public ISeq rseq() {
    Object fun = rseqVar.isBound() ? rseqVar.get() : null;
    if (null != fun)
      return (ISeq) ((IFn) fun).invoke(this);
    else
      return super.rseq();
  }

  /**
   * This is the target of the superclass's assoc fallback as well as of direct calls.
   */
  public IPersistentVector assocN( int i, Object val) {
    Object fun = assocNVar.isBound() ? assocNVar.get() : null;
    if (null != fun)
      return (IPersistentVector) ((IFn) fun).invoke(this, i, val);
    else
      throw new UnsupportedOperationException
        ("assocN (branevik.AAVector/-assocN not defined?)");
  }

  public boolean removeAll( java.util.Collection c) {
    Object fun = removeAllVar.isBound() ? removeAllVar.get() : null;
    if (null != fun)
      return (boolean) ((IFn) fun).invoke(this, c);
    else
      return super.removeAll(c);
  }

  public boolean retainAll( java.util.Collection c) {
    Object fun = retainAllVar.isBound() ? retainAllVar.get() : null;
    if (null != fun)
      return (boolean) ((IFn) fun).invoke(this, c);
    else
      return super.retainAll(c);
  }

  /**
   * Without -peek, the superclass computes the last element through count() and nth(int). Both of
   * those are overridden here and throw when their vars are unbound.
   */
  public Object peek() {
    Object fun = peekVar.isBound() ? peekVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this);
    else
      return super.peek();
  }

  /**
   * The result must be an IPersistentStack for the cast to succeed.
   */
  public IPersistentStack pop() {
    Object fun = popVar.isBound() ? popVar.get() : null;
    if (null != fun)
      return (IPersistentStack) ((IFn) fun).invoke(this);
    else
      throw new UnsupportedOperationException
        ("pop (branevik.AAVector/-pop not defined?)");
  }

  /**
   * The returned collection is cast to IPersistentCollection.
   */
  public IPersistentCollection empty() {
    Object fun = emptyVar.isBound() ? emptyVar.get() : null;
    if (null != fun)
      return (IPersistentCollection) ((IFn) fun).invoke(this);
    else
      throw new UnsupportedOperationException
        ("empty (branevik.AAVector/-empty not defined?)");
  }

  /**
   * If the single-argument var is unbound, valAtVar receives (this, key), but from the
   * two-argument overload it receives (this, key, notFound).
   */
  public Object valAt(Object key) {
    Object fun = valAtObjectVar.isBound() ? valAtObjectVar.get() : null;
    if (null == fun)
      fun = valAtVar.isBound() ? valAtVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this, key);
    else
      return super.valAt(key);
  }

  /**
   * For a vector of three elements with no function bound, the superclass returns notFound for key
   * 5 and looks up the element for key 1 through nth.
   */
  public Object valAt( Object key, Object notFound) {
    Object fun = valAtObjectObjectVar.isBound() ? valAtObjectObjectVar.get() : null;
    if (null == fun)
      fun = valAtVar.isBound() ? valAtVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this, key, notFound);
    else
      return super.valAt(key, notFound);
  }

  /**
   * Without -get, the superclass returns nth(i), which dispatches to this class's nth and its
   * vars.
   */
  public Object get( int i) {
    Object fun = getVar.isBound() ? getVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this, i);
    else
      return super.get(i);
  }

 /**
  * Many superclass fallbacks here rely on nth(int), so leaving both -nth-int and -nth unbound
  * makes them throw as well.
  */
 public Object nth( int i) {
    Object fun = nthIntVar.isBound() ? nthIntVar.get() : null;
    if (null == fun)
      fun = nthVar.isBound() ? nthVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this, i);
    else
      throw new UnsupportedOperationException
        ("nth (branevik.AAVector/-nth not defined?)");
  }

  /**
   * The superclass checks 0 <= i < count() and otherwise returns notFound. With count 3, i = 5
   * returns notFound and i = 2 calls nth(2).
   */
  public Object nth( int i, Object notFound) {
    Object fun = nthIntObjectVar.isBound() ? nthIntObjectVar.get() : null;
    if (null == fun)
      fun = nthVar.isBound() ? nthVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this, i, notFound);
    else
      return super.nth(i, notFound);
  }

  /**
   * The return value is the function's result. Without -set, the superclass refuses the mutation.
   */
  public Object set( int i, Object val) {
    Object fun = setVar.isBound() ? setVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this, i, val);
    else
      return super.set(i, val);
  }

  /**
   * The function must return an IPersistentVector, which is the vector with o appended.
   */
  public IPersistentVector cons( Object o) {
    Object fun = consVar.isBound() ? consVar.get() : null;
    if (null != fun)
      return (IPersistentVector) ((IFn) fun).invoke(this, o);
    else
      throw new UnsupportedOperationException
        ("cons (branevik.AAVector/-cons not defined?)");
  }

  /**
   * count is where size, peek, nth(int, Object), compareTo and others end up when their own vars
   * are unbound. An unbound -count therefore breaks those paths too.
   */
  public int count() {
    Object fun = countVar.isBound() ? countVar.get() : null;
    if (null != fun)
      return ((Number) ((IFn) fun).invoke(this)).intValue();
    else
      throw new UnsupportedOperationException
        ("count (branevik.AAVector/-count not defined?)");
  }

  /**
   * Without a function bound, the superclass treats an integer argument as an index and routes it
   * through nth(int). A non-integer argument raises IllegalArgumentException.
   */
  public Object invoke( Object arg1) {
    Object fun = invokeVar1.isBound() ? invokeVar1.get() : null;
    if (null == fun)
      fun = invokeVar.isBound() ? invokeVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this, arg1);
    else
      return super.invoke(arg1);
  }

  /**
   * Without a function bound, the inherited behaviour reports an arity error through throwArity,
   * which this class overrides in turn.
   */
  public Object invoke() {
    Object fun = invokeVar0.isBound() ? invokeVar0.get() : null;
    if (null == fun)
      fun = invokeVar.isBound() ? invokeVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this);
    else
      return super.invoke();
  }
   /**
    * When invokeVar2 is unbound, the generic invokeVar is called with three arguments: the
    * receiver and both arguments.
    */
   public Object invoke( Object arg1, Object arg2) {
    Object fun = invokeVar2.isBound() ? invokeVar2.get() : null;
    if (null == fun)
      fun = invokeVar.isBound() ? invokeVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this, arg1, arg2);
    else
      return super.invoke(arg1, arg2);
  }

  public Object invoke( Object arg1, Object arg2, Object arg3) {
    Object fun = invokeVar3.isBound() ? invokeVar3.get() : null;
    if (null == fun)
      fun = invokeVar.isBound() ? invokeVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this, arg1, arg2, arg3);
    else
      return super.invoke(arg1, arg2, arg3);
  }

  public Object invoke( Object arg1, Object arg2, Object arg3, Object arg4) {
    Object fun = invokeVar4.isBound() ? invokeVar4.get() : null;
    if (null == fun)
      fun = invokeVar.isBound() ? invokeVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this, arg1, arg2, arg3, arg4);
    else
      return super.invoke(arg1, arg2, arg3, arg4);
  }

  public Object invoke( Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
    Object fun = invokeVar5.isBound() ? invokeVar5.get() : null;
    if (null == fun)
      fun = invokeVar.isBound() ? invokeVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this, arg1, arg2, arg3, arg4, arg5);
    else
      return super.invoke(arg1, arg2, arg3, arg4, arg5);
  }

  public Object invoke( Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
    Object fun = invokeVar6.isBound() ? invokeVar6.get() : null;
    if (null == fun)
      fun = invokeVar.isBound() ? invokeVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this, arg1, arg2, arg3, arg4, arg5, arg6);
    else
      return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6);
  }

 public Object invoke( Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
    Object fun = invokeVar7.isBound() ? invokeVar7.get() : null;
    if (null == fun)
      fun = invokeVar.isBound() ? invokeVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    else
      return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7);
  }

  public Object invoke( Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
    Object fun = invokeVar8.isBound() ? invokeVar8.get() : null;
    if (null == fun)
      fun = invokeVar.isBound() ? invokeVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    else
      return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
  }

  public Object invoke( Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9) {
    Object fun = invokeVar9.isBound() ? invokeVar9.get() : null;
    if (null == fun)
      fun = invokeVar.isBound() ? invokeVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    else
      return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
  }

  public Object invoke( Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10) {
    Object fun = invokeVar10.isBound() ? invokeVar10.get() : null;
    if (null == fun)
      fun = invokeVar.isBound() ? invokeVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10);
    else
      return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10);
  }

  public Object invoke( Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11) {
    Object fun = invokeVar11.isBound() ? invokeVar11.get() : null;
    if (null == fun)
      fun = invokeVar.isBound() ? invokeVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11);
    else
      return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11);
  }

  public Object invoke( Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12) {
    Object fun = invokeVar12.isBound() ? invokeVar12.get() : null;
    if (null == fun)
      fun = invokeVar.isBound() ? invokeVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12);
    else
      return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12);
  }

 public Object invoke( Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13) {
    Object fun = invokeVar13.isBound() ? invokeVar13.get() : null;
    if (null == fun)
      fun = invokeVar.isBound() ? invokeVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13);
    else
      return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13);
  }

  public Object invoke( Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14) {
    Object fun = invokeVar14.isBound() ? invokeVar14.get() : null;
    if (null == fun)
      fun = invokeVar.isBound() ? invokeVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14);
    else
      return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14);
  }

  public Object invoke( Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15) {
    Object fun = invokeVar15.isBound() ? invokeVar15.get() : null;
    if (null == fun)
      fun = invokeVar.isBound() ? invokeVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15);
    else
      return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15);
  }

  public Object invoke( Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16) {
    Object fun = invokeVar16.isBound() ? invokeVar16.get() : null;
    if (null == fun)
      fun = invokeVar.isBound() ? invokeVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16);
    else
      return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16);
  }

  public Object invoke( Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, Object arg17) {
    Object fun = invokeVar17.isBound() ? invokeVar17.get() : null;
    if (null == fun)
      fun = invokeVar.isBound() ? invokeVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17);
    else
      return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17);
  }

  /**
   * This is the largest arity that can reach a Clojure function: 18 arguments plus the receiver
   * gives a 19-argument call.
   */
  public Object invoke( Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, Object arg17, Object arg18) {
    Object fun = invokeVar18.isBound() ? invokeVar18.get() : null;
    if (null == fun)
      fun = invokeVar.isBound() ? invokeVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18);
    else
      return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18);
  }

  // IFn.invoke with the receiver prepended would exceed 20 arguments: always the superclass
  public Object invoke( Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, Object arg17, Object arg18, Object arg19) {
    return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18, arg19);
  }

  public Object invoke( Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, Object arg17, Object arg18, Object arg19, Object arg20) {
    return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18, arg19, arg20);
  }

  public Object invoke( Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, Object arg17, Object arg18, Object arg19, Object arg20, Object... args) {
    // The rest array is passed through unchanged as the superclass's trailing varargs parameter.
    // With 21 or more arguments, none of them ever reach branevik.AAVector.
    return super.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18, arg19, arg20, args);
  }

  /**
   * This has no superclass fallback. Printing or copying that reads metadata throws until -meta is
   * bound.
   */
  public IPersistentMap meta() {
    Object fun = metaVar.isBound() ? metaVar.get() : null;
    if (null != fun)
      return (IPersistentMap) ((IFn) fun).invoke(this);
    else
      throw new UnsupportedOperationException
        ("meta (branevik.AAVector/-meta not defined?)");
  }

  /**
   * The clone is returned uncast, so the function may return any object.
   */
  public Object clone() throws CloneNotSupportedException {
    Object fun = cloneVar.isBound() ? cloneVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this);
    else
      return super.clone();
  }

  /**
   * The Number result is narrowed with intValue, as in size.
   */
  public int hasheq() {
    Object fun = hasheqVar.isBound() ? hasheqVar.get() : null;
    if (null != fun)
      return ((Number) ((IFn) fun).invoke(this)).intValue();
    else
      return super.hasheq();
  }

  /**
   * By the Java contract, vectors that equals reports as equal must return the same hashCode.
   * Binding only one of -equals and -hashCode can break hashed collections.
   */
  public int hashCode() {
    Object fun = hashCodeVar.isBound() ? hashCodeVar.get() : null;
    if (null != fun)
      return ((Number) ((IFn) fun).invoke(this)).intValue();
    else
      return super.hashCode();
  }

  /**
   * Without -equiv, the superclass performs Clojure equivalence through its own element access,
   * which again reaches the overridden count and nth.
   */
  public boolean equiv( Object o) {
    Object fun = equivVar.isBound() ? equivVar.get() : null;
    if (null != fun)
      return (boolean) ((IFn) fun).invoke(this, o);
    else
      return super.equiv(o);
  }

  /**
   * This requires a Boolean result, and a nil return fails on unboxing.
   */
  public boolean equals( Object o) {
    Object fun = equalsVar.isBound() ? equalsVar.get() : null;
    if (null != fun)
      return (boolean) ((IFn) fun).invoke(this, o);
    else
      return super.equals(o);
  }

  /**
   * The superclass orders vectors by count first and then element by element. Comparing [1 2] with
   * [1 2 3] gives -1 before any element is compared.
   */
  public int compareTo( Object o) {
    Object fun = compareToVar.isBound() ? compareToVar.get() : null;
    if (null != fun)
      return ((Number) ((IFn) fun).invoke(this, o)).intValue();
    else
      return super.compareTo(o);
  }

  /**
   * The function must return a String. Returning any other object raises ClassCastException.
   */
  public String toString() {
    Object fun = toStringVar.isBound() ? toStringVar.get() : null;
    if (null != fun)
      return (String) ((IFn) fun).invoke(this);
    else
      return super.toString();
  }

  /**
   * The collection c is handed over unchanged to the function or to the superclass loop.
   */
  public boolean containsAll( java.util.Collection c) {
  Object fun = containsAllVar.isBound() ? containsAllVar.get() : null;
    if (null != fun)
      return (boolean) ((IFn) fun).invoke(this, c);
    else
      return super.containsAll(c);
  }

  /**
   * Without -withMeta, attaching metadata always throws. Clojure's with-meta on such a vector
   * fails the same way.
   */
  public IObj withMeta( IPersistentMap meta) {
    Object fun = withMetaVar.isBound() ? withMetaVar.get() : null;
    if (null != fun)
      return (IObj) ((IFn) fun).invoke(this, meta);
    else
      throw new UnsupportedOperationException
        ("withMeta (branevik.AAVector/-withMeta not defined?)");
  }

  /**
   * The Comparator is passed as-is and is not wrapped as a Clojure function.
   */
  public void sort( java.util.Comparator c) {
    Object fun = sortVar.isBound() ? sortVar.get() : null;
    if (null != fun)
      ((IFn) fun).invoke(this, c);
    else
      super.sort(c);
  }

  /**
   * The Consumer reaches the function unwrapped, so the function must call its accept method
   * itself.
   */
  public void forEach( java.util.function.Consumer c) {
    Object fun = forEachVar.isBound() ? forEachVar.get() : null;
    if (null != fun)
      ((IFn) fun).invoke(this, c);
    else
      super.forEach(c);
  }

  /**
   * The UnaryOperator is passed unchanged, and the return value is discarded.
   */
  public void replaceAll( java.util.function.UnaryOperator c) {
    Object fun = replaceAllVar.isBound() ? replaceAllVar.get() : null;
    if (null != fun)
      ((IFn) fun).invoke(this, c);
    else
      super.replaceAll(c);
  }
 
  /**
   * The Predicate is passed unchanged, and a Boolean result is required.
   */
  public boolean removeIf( java.util.function.Predicate p) {
    Object fun = removeIfVar.isBound() ? removeIfVar.get() : null;
    if (null != fun)
      return (boolean) ((IFn) fun).invoke(this, p);
    else
      return super.removeIf(p);
  }

  /**
   * The returned object must be a java.util.Spliterator.
   */
  public java.util.Spliterator spliterator() {
    Object fun = spliteratorVar.isBound() ? spliteratorVar.get() : null;
    if (null != fun)
      return (java.util.Spliterator) ((IFn) fun).invoke(this);
    else
      return super.spliterator();
  }

  /**
   * stream and parallelStream use separate vars, so binding one does not change the other.
   */
  public java.util.stream.Stream stream() {
    Object fun = streamVar.isBound() ? streamVar.get() : null;
    if (null != fun)
      return (java.util.stream.Stream) ((IFn) fun).invoke(this);
    else
      return super.stream();
  }

  public java.util.stream.Stream parallelStream() {
    Object fun = parallelStreamVar.isBound() ? parallelStreamVar.get() : null;
    if (null != fun)
      return (java.util.stream.Stream) ((IFn) fun).invoke(this);
    else
      return super.parallelStream();
  }

  /**
   * -listIterator-void is checked before the shared -listIterator var.
   */
  public java.util.ListIterator listIterator() {
    Object fun = listIteratorVoidVar.isBound() ? listIteratorVoidVar.get() : null;
    if (null == fun)
      fun = listIteratorVar.isBound() ? listIteratorVar.get() : null;
    if (null != fun)
      return (java.util.ListIterator) ((IFn) fun).invoke(this);
    else
      return super.listIterator();
  }

  /**
   * The shared -listIterator var is called with (this) from the overload without arguments and
   * with (this, n) here.
   */
  public java.util.ListIterator listIterator( int n) {
    Object fun = listIteratorIntVar.isBound() ? listIteratorIntVar.get() : null;
    if (null == fun)
      fun = listIteratorVar.isBound() ? listIteratorVar.get() : null;
    if (null != fun)
      return (java.util.ListIterator) ((IFn) fun).invoke(this, n);
    else
      return super.listIterator(n);
  }

  /**
   * The index n is boxed to Integer. If the int-suffixed var is unbound, the shared addAllVar
   * receives three arguments.
   */
  public boolean addAll( int n, java.util.Collection c) {
    Object fun = addAllIntCollectionVar.isBound() ? addAllIntCollectionVar.get() : null;
    if (null == fun)
      fun = addAllVar.isBound() ? addAllVar.get() : null;
    if (null != fun)
      return (boolean) ((IFn) fun).invoke(this, n, c);
    else
      return super.addAll(n, c);
  }

  /**
   * Without -call, the inherited call delegates to invoke(), so it is served by -invoke-void or
   * -invoke.
   */
  public java.lang.Object call() {
    Object fun = callVar.isBound() ? callVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this);
    else
      return super.call();
  }

  /**
   * Without -applyTo, the superclass spreads the seq into the fixed-arity invoke overload that
   * matches its length. Seqs longer than 18 therefore never reach a Clojure function.
   */
  public Object applyTo( ISeq l) {
    Object fun = applyToVar.isBound() ? applyToVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this,l);
    else
      return super.applyTo(l);
  }

  /**
   * Without -throwArity, the superclass throws an ArityException naming n. The return type is
   * Object only to fit the call sites.
   */
  public Object throwArity( int n) {
    Object fun = throwArityVar.isBound() ? throwArityVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this, n);
    else
      return super.throwArity(n);
  }

  /**
   * Without -run, the inherited run calls invoke() and discards its result.
   */
  public void run() {
    Object fun = runVar.isBound() ? runVar.get() : null;
    if (null != fun)
      ((IFn) fun).invoke(this);
    else
      super.run();
  }

  // ###########################

  // Methods without a superclass fallback:

  public INode getINode() {
    // The result is cast to INode, so the function must return one.
    Object fun = getINodeVar.isBound() ? getINodeVar.get() : null;
    if (null != fun)
      return (INode) ((IFn) fun).invoke(this);
    else
      throw new UnsupportedOperationException
        ("getINode (branevik.AAVector/-getINode not defined?)");
  }

  /**
   * The options are returned as whatever object the function gives back.
   */
  public Object getOpts() {
    Object fun = getOptsVar.isBound() ? getOptsVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this);
    else
      throw new UnsupportedOperationException
        ("getOpts (branevik.AAVector/-getOpts not defined?)");
  }

  public Object addNode( Object index, Object value) {
    // The index and value are passed through unchanged; -addNode gives them their meaning.
    Object fun = addNodeVar.isBound() ? addNodeVar.get() : null;
    // The function's result is returned without a cast.
    if (null != fun)
      return ((IFn) fun).invoke(this, index, value);
    else
      throw new UnsupportedOperationException
        ("addNode (branevik.AAVector/-addNode not defined?)");
  }

  public Object dropNode( Object index) {
    // This follows the same contract as addNode: the bound function receives the receiver and
    // index, and its result is returned as is.
    Object fun = dropNodeVar.isBound() ? dropNodeVar.get() : null;
    if (null != fun)
      return ((IFn) fun).invoke(this, index);
    else
      throw new UnsupportedOperationException
        ("dropNode (branevik.AAVector/-dropNode not defined?)");
  }

  // ###########################

}
