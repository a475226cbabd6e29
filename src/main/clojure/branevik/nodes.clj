(ns branevik.nodes
  "An AA tree whose nodes count their subtree, so that every operation goes by 0-based
  position in O(log n). The empty tree is nil. Each operation returns a new tree and
  leaves the old one as it was.")

(deftype Node [value ^long level left right ^long cnt]
  branevik.nodes.INode)

(defn size
  "The number of elements in the tree."
  ^long [^Node n]
  (if n (.-cnt n) 0))

(defn- level ^long [^Node n]
  (if n (.-level n) 0))

(defn- make [value level left right]
  (Node. value level left right (+ 1 (size left) (size right))))

(defn- with-left [^Node n left]
  (make (.-value n) (.-level n) left (.-right n)))

(defn- with-right [^Node n right]
  (make (.-value n) (.-level n) (.-left n) right))

(defn- skew
  "Turns a left child on the same level into the parent."
  [^Node n]
  (let [^Node l (when n (.-left n))]
    (if (and l (= (.-level l) (.-level n)))
      (make (.-value l) (.-level l) (.-left l) (with-left n (.-right l)))
      n)))

(defn- split
  "Lifts the right child when two right links in a row stay on one level."
  [^Node n]
  (let [^Node r (when n (.-right n))]
    (if (and r (= (level (.-right r)) (.-level n)))
      (make (.-value r) (inc (.-level r)) (with-right n (.-left r)) (.-right r))
      n)))

(defn- value-at [^Node n i]
  (let [ls (size (.-left n))]
    (cond (< i ls) (recur (.-left n) i)
          (> i ls) (recur (.-right n) (- i ls 1))
          :else (.-value n))))

(defn check-index
  "Throws IndexOutOfBoundsException unless i is in 0..n-1."
  [i n]
  (when-not (< -1 i n)
    (throw (IndexOutOfBoundsException. (str "Index " i " out of bounds for length " n)))))

(defn get-at
  "The element at position i: IndexOutOfBoundsException outside 0..size-1, or not-found
  there when it is given."
  ([n i]
   (check-index i (size n))
   (value-at n i))
  ([n i not-found]
   (if (< -1 i (size n)) (value-at n i) not-found)))

(defn search
  "The position of the element for which (compare-to element) is 0, or, when there is
  none, (- -1 p) where p is the position it would be inserted at. compare-to answers
  below zero for an element after the one looked for."
  [n compare-to]
  (loop [^Node n n, offset 0]
    (if (nil? n)
      (- -1 offset)
      (let [ls (size (.-left n))
            c (compare-to (.-value n))]
        (cond (neg? c) (recur (.-left n) offset)
              (pos? c) (recur (.-right n) (+ offset ls 1))
              :else (+ offset ls))))))

(defn insert-at
  "Inserts v before position i, which must be in 0..size (size appends)."
  [^Node n i v]
  (if (nil? n)
    (make v 1 nil nil)
    (let [ls (size (.-left n))]
      (split (skew (if (<= i ls)
                     (with-left n (insert-at (.-left n) i v))
                     (with-right n (insert-at (.-right n) (- i ls 1) v))))))))

(defn replace-at
  "Puts v in place of the element at position i, which must be in 0..size-1."
  [^Node n i v]
  (let [ls (size (.-left n))]
    (cond (< i ls) (with-left n (replace-at (.-left n) i v))
          (> i ls) (with-right n (replace-at (.-right n) (- i ls 1) v))
          :else (make v (.-level n) (.-left n) (.-right n)))))

(defn- rebalance
  "Restores the levels on the way up from a deletion."
  [^Node n]
  (when n
    (let [want (inc (min (level (.-left n)) (level (.-right n))))
          ^Node n (if (< want (.-level n))
                    (let [^Node r (.-right n)]
                      (make (.-value n) want (.-left n)
                            (if (< want (level r)) (make (.-value r) want (.-left r) (.-right r)) r)))
                    n)
          ^Node n (skew n)
          ^Node n (if-let [^Node r (skew (.-right n))]
                    (with-right n (with-right r (skew (.-right r))))
                    n)
          ^Node n (split n)]
      (with-right n (split (.-right n))))))

(defn delete-at
  "Removes the element at position i, which must be in 0..size-1."
  [^Node n i]
  (let [ls (size (.-left n))]
    (rebalance
     (cond (< i ls) (with-left n (delete-at (.-left n) i))
           (> i ls) (with-right n (delete-at (.-right n) (- i ls 1)))
           (.-left n) (make (value-at (.-left n) (dec ls)) (.-level n)
                            (delete-at (.-left n) (dec ls)) (.-right n))
           (.-right n) (make (value-at (.-right n) 0) (.-level n) nil (delete-at (.-right n) 0))
           :else nil))))
