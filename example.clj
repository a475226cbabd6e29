;; The README's example: a sorted map, a vector and a counted seq, each printed.

(def m (assoc (branevik.AAMap. nil {:comparator #(compare %2 %1)}) 1 :a 3 :c 2 :b))
(println "map, largest key first:" m)
(println "keys in order:" (keys m) " reversed:" (rseq m))
(println "value of key 2:" (m 2) " entry at position 0:" (nth m 0))

(def v (-> (branevik.AAVector. nil nil) (conj :a) (conj :c)))
(println "vector:" v)
(println "with :b inserted at 1:" (.addNode v 1 :b) " with index 0 dropped:" (.dropNode v 0))

(def s (branevik.CountedSequence/create (.iterator [1 2 3]) 3 inc))
(println "counted seq of inc over [1 2 3]:" s " count:" (count s))
