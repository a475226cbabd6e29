(ns branevik.AAMap
  "The functions behind branevik.AAMap: a sorted map on the tree of branevik.nodes, whose
  elements are MapEntries in the order of the comparator under :comparator in opts (compare
  without one), so that it also answers by position. What is not here keeps
  APersistentMap's behaviour."
  (:require [branevik.nodes :as nodes])
  (:import [branevik AAMap CountedSequence]
           [clojure.lang MapEntry SeqIterator]
           [java.util Comparator]))

(defn -init
  ([root opts] (-init root opts nil))
  ([root opts meta] [[] {:root root :opts opts :meta meta}]))

(defn -getINode [^AAMap this] (:root (.-state this)))

(defn -getOpts [^AAMap this] (:opts (.-state this)))

(defn -meta [^AAMap this] (:meta (.-state this)))

(defn- with-root [^AAMap this root]
  (AAMap. root (.getOpts this) (.meta this)))

(defn -withMeta [^AAMap this meta]
  (AAMap. (.getINode this) (.getOpts this) meta))

(defn -empty [this] (with-root this nil))

(defn -count [^AAMap this] (nodes/size (.getINode this)))

(defn -comparator [^AAMap this]
  (or (:comparator (.getOpts this)) compare))

(defn -entryKey [this entry] (key entry))

(defn- index-of
  "The position of key k, or (- -1 p) when it is absent and would go at position p."
  [^AAMap this k]
  (let [^Comparator cmp (.comparator this)]
    (nodes/search (.getINode this) #(.compare cmp k (key %)))))

;; Look-up

(defn -entryAt [^AAMap this k]
  (let [i (index-of this k)]
    (when-not (neg? i) (nodes/get-at (.getINode this) i))))

(defn -valAt
  ([this k] (-valAt this k nil))
  ([this k not-found]
   (if-let [e (-entryAt this k)] (val e) not-found)))

(defn -containsKey [this k]
  (not (neg? (index-of this k))))

;; Update

(defn -assoc [^AAMap this k v]
  (let [root (.getINode this)
        i (index-of this k)]
    (with-root this (if (neg? i)
                      (nodes/insert-at root (- -1 i) (MapEntry/create k v))
                      (nodes/replace-at root i (MapEntry/create (key (nodes/get-at root i)) v))))))

(defn -assocEx [this k v]
  (when (-containsKey this k)
    (throw (RuntimeException. "Key already present")))
  (-assoc this k v))

(defn -without [^AAMap this k]
  (let [i (index-of this k)]
    (if (neg? i) this (with-root this (nodes/delete-at (.getINode this) i)))))

;; Order and position

(defn- entries
  "A seq of n entries from position from on, ascending or descending; nil when n is 0."
  [^AAMap this from n ascending]
  (let [root (.getINode this)
        positions (if ascending (range from (+ from n)) (range from (- from n) -1))]
    (CountedSequence/create (.iterator ^Iterable positions) n #(nodes/get-at root %))))

(defn -seq
  ([this] (-seq this true))
  ([this ascending]
   (let [n (-count this)]
     (entries this (if ascending 0 (dec n)) n ascending))))

(defn -rseq [this] (-seq this false))

(defn -seqFrom [this k ascending]
  (let [i (index-of this k)]
    (if ascending
      (let [from (if (neg? i) (- -1 i) i)]
        (entries this from (- (-count this) from) true))
      (let [from (if (neg? i) (- -2 i) i)]
        (entries this from (inc from) false)))))

(defn -nth
  ([^AAMap this i] (nodes/get-at (.getINode this) i))
  ([^AAMap this i not-found] (nodes/get-at (.getINode this) i not-found)))

(defn -iterator [this]
  (SeqIterator. (-seq this)))
