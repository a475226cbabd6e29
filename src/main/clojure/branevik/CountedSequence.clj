(ns branevik.CountedSequence
  "The functions behind branevik.CountedSequence: a seq of the next count items of an
  iterator, each passed through a fn. Each item is read from the iterator once, whoever
  asks for it first; what is not here keeps ASeq's behaviour."
  (:import [branevik CountedSequence]))

(defn -create [iterator count fn]
  (when (pos? count)
    (CountedSequence. iterator count fn)))

(defn create
  "Once this namespace is loaded, branevik.CountedSequence/create names this var rather
  than the class's static method, so it hands on to that method."
  [iterator count fn]
  (CountedSequence/create iterator count fn))

(defn -init
  ([meta state] [[meta] state])
  ([^java.util.Iterator iterator count fn]
   (let [item (delay (fn (.next iterator)))]
     [[] {:count count
          :first item
          :next (delay (force item)
                       (CountedSequence/create iterator (dec count) fn))}])))

(defn -first [^CountedSequence this] @(:first (.-state this)))

(defn -next [^CountedSequence this] @(:next (.-state this)))

(defn -count [^CountedSequence this] (:count (.-state this)))

(defn -withMeta [^CountedSequence this meta]
  (CountedSequence. meta (.-state this)))
