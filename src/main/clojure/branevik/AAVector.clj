(ns branevik.AAVector
  "The functions behind branevik.AAVector: a vector on the tree of branevik.nodes that can
  also insert and remove at any index. What is not here keeps APersistentVector's behaviour."
  (:require [branevik.nodes :as nodes])
  (:import [branevik AAVector]))

(defn -init
  ([node meta] (-init node meta nil))
  ([node meta opts] [[] {:node node :meta meta :opts opts}]))

(defn -getINode [^AAVector this] (:node (.-state this)))

(defn -getOpts [^AAVector this] (:opts (.-state this)))

(defn -meta [^AAVector this] (:meta (.-state this)))

(defn- with-node [^AAVector this node]
  (AAVector. node (.meta this) (.getOpts this)))

(defn -withMeta [^AAVector this meta]
  (AAVector. (.getINode this) meta (.getOpts this)))

(defn -count [^AAVector this] (nodes/size (.getINode this)))

(defn -nth
  ([^AAVector this i] (nodes/get-at (.getINode this) i))
  ([^AAVector this i not-found] (nodes/get-at (.getINode this) i not-found)))

(defn -addNode [^AAVector this i v]
  (nodes/check-index i (inc (.count this)))
  (with-node this (nodes/insert-at (.getINode this) i v)))

(defn -dropNode [^AAVector this i]
  (nodes/check-index i (.count this))
  (with-node this (nodes/delete-at (.getINode this) i)))

(defn -cons [^AAVector this v]
  (-addNode this (.count this) v))

(defn -assocN [^AAVector this i v]
  (if (= i (.count this))
    (-cons this v)
    (do (nodes/check-index i (.count this))
        (with-node this (nodes/replace-at (.getINode this) i v)))))

(defn -pop [^AAVector this]
  (when (zero? (.count this))
    (throw (IllegalStateException. "Can't pop empty vector")))
  (-dropNode this (dec (.count this))))

(defn -empty [^AAVector this]
  (with-node this nil))
