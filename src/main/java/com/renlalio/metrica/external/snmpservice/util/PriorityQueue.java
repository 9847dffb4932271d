package com.renlalio.metrica.external.snmpservice.util;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;

/**
 * PriorityQueue Object
 *
 */

public class PriorityQueue implements Queue, Serializable {

	/**
	 * Holds at most _maxQueueSize elements. When it is full, a new element of equal or higher
	 * priority evicts the oldest element of the lowest priority, and every evicted or rejected
	 * element is handed to the listeners.
	 */
	private int _maxQueueSize = 0;
	/**
	 * Total count across all priority lists; every add and removal keeps it equal to the sum of
	 * their sizes.
	 */
	private int _queueSize = 0;
	/**
	 * Maps Integer priority to a LinkedList of elements in arrival order. Keys sort ascending, so
	 * firstKey is the lowest priority and lastKey the highest. A key is removed as soon as its
	 * list empties.
	 */
	private TreeMap _queue = new TreeMap();
	
	private List _queueListener = new LinkedList();
	
	// synchronize additions and removals from the queue
	private Object _queueLock = new Object();

	public static final String SOURCE_VERSION_INFO = "@(#) external/proj/java/External/src/com/renlalio/metrica/external/snmpservice/util/PriorityQueue.java external_r4.79.0.1:cset.000495:4:4 05/28/04 @(#)";
	private static final int DEFAULT_MAX_QUEUE_SIZE = 250;

	/**
	 * Priority Queue (TreeMap<Integer, LinkedList<QueueElement>>)
	 */
	protected PriorityQueue(int maxQueueSize) {
		_maxQueueSize = maxQueueSize;
	}
	
	/**
	 * Instances come from QueueFactory in this package, which uses this form with a limit of 250.
	 */
	protected PriorityQueue() {
		this(DEFAULT_MAX_QUEUE_SIZE);
	}
	
    /**
     * Sets the maximum queue size
     * If a queue is resized smaller, elements which are discarded will cause a
     * DiscardCallback to be invoked.
     * 
     * @param size the maximum size of the queue
     * @exception IllegalArgumentException - if a negative parameter is passed
     */
	public void setMaxQueueSize(int size) throws IllegalArgumentException {
		
		if (size < 0) {
			throw new IllegalArgumentException("Illegal maximum queue size - > " + size);
		}
		
		// this operation and the add/remove operations need to be synchronized
		synchronized (_queueLock) {
			// resizing the queue is syntactic sugar for removing lowest priority elements
			while (size < _queueSize) {
				// Each pass drops the oldest element of the lowest priority and fires its discard
				// callback. For example, shrinking from 5 held elements to 3 discards two.
				removeLowestPriorityElement();
			}
			// A size of 0 is accepted and leaves the queue empty.
			_maxQueueSize = size;
		}
	}

    /**
     * Gets the maximum queue size
     * 
     * @return the maximum queue size
     */
	public int getMaxQueueSize() {
		return _maxQueueSize;
	}
	
    /**
     * Gets the current queue size
     * 
     * @return the current queue size
     */
	public int getQueueSize() {
		return _queueSize;
	}

    /**
     * Removes the highest priority element from the queue
     * 
     * @return the highest priority element, or null if the queue is empty
     */
	public QueueElement remove() {
		
		QueueElement element = null;
		// this operation and the add operation need to be synchronized
		synchronized (_queueLock) {
			
			// On an empty queue this returns null and the size is left as it is.
			if (!_queue.isEmpty()) {
				// remove an element
				Integer key = (Integer)_queue.lastKey();
				// Highest priority leaves first, and within one priority the oldest element leaves
				// first. For example, adding A(1), B(5), C(5) removes B, then C, then A.
				LinkedList queueElementList = getElementList(key);
				element = (QueueElement)queueElementList.getFirst();
				queueElementList.removeFirst();
				
				// remove the list from the queue if it contains no elements
				if (queueElementList.isEmpty()) {
					// Dropping the empty list keeps lastKey pointing at a priority that still
					// holds elements.
					_queue.remove(key);
				}
				
				_queueSize--;
			}
		}
		return element;
	}

    /**
     * Adds an element to the queue
     * If the queue is full (i.e. queue size = maximum queue size), then 
     * the lowest priority element in the queue will be replaced by
     * the new element. If the new element is the lowest priority element of
     * all the elements and then queue is full, the new element will be discarded
     * by invoking a DiscardCallback on that element. 
     * 
     * @param queueElement a queue element to add to the queue
     * @returns a boolean indicating if the element has been added to the queue
     */
	public boolean add(QueueElement queueElement) {
		
		boolean isAdded = false;
		// this operation and the remove operation need to be synchronized
		synchronized (_queueLock) {
			
			// we can add the element if the queue size is less than the maximum queue size
			if (_queueSize < _maxQueueSize) {
				// Below the limit the element goes behind earlier elements of the same priority,
				// and nothing is evicted.
				LinkedList queueElementList = getElementList(queueElement.getPriority());
				queueElementList.addLast(queueElement);
				_queueSize++;
				isAdded = true;
			}
			// otherwise we need to see if we should discard a lower priority element to add the new element
			// queue is full
			else if (_queueSize == _maxQueueSize) {
				// At the limit, the lowest priority held decides whether the new element can
				// displace one.
				Integer key = _queue.isEmpty() ? null : (Integer)_queue.firstKey();
				// we can discard a lower priority element
				if (key != null && key.intValue() <= queueElement.getPriority()) {
					// Ties evict too. Example: with a limit of 2 holding priorities 3 and 7,
					// adding priority 3 discards the older 3. Adding priority 2 instead discards
					// the new element and leaves the queue unchanged.
					removeLowestPriorityElement();
					LinkedList queueElementList = getElementList(queueElement.getPriority());
					queueElementList.addLast(queueElement);
					// Brings the count back to the limit after the eviction decremented it.
					_queueSize++;
					isAdded = true;
				}
				// we cannot discard a higher priority element - the new element is the lowest priority
				else {
					// The queue is unchanged; only the listeners see the rejected element.
					fireDiscardCallback(queueElement);
					isAdded = false;
				}
			}
		}
		return isAdded;
	}
	
    /**
     * Adds a QueueListener to the listener list
     * 
     * @param listener a queue listener to add to the list of listeners
     * @returns void
     */
	public void addListener(QueueListener listener) {
		// Listeners are called in registration order, and one added twice is called twice.
		_queueListener.add(listener);
	}
	
    /**
     * Removes a QueueListener from the listener list
     * 
     * @param listener a queue listener to remove from the list of listeners
     * @returns void
     */
	public void removeListener(QueueListener listener) {
		// Removes only the first matching registration.
		_queueListener.remove(listener);
	}
	
	/**
	 * Gets LinkedList of QueueElements from the specified priority
	 * If no LinkedList exists for the specified priority
	 * Then a new LinkedList will be added.
	 * 
	 * @param priority the key to find the LinkedList
	 */
	private LinkedList getElementList(int priority) {
		
		Integer key = new Integer(priority);
		// synchronized the TreeMap/QueueElement creation
		synchronized (_queueLock) {
			// create a new list of queue elements if the queue does not
			// contain a list for that priority
			if (!_queue.containsKey(key)) {
				// Creates the list on demand, so callers must remove it again once it empties, or
				// firstKey and lastKey would name an empty priority.
				_queue.put(key, new LinkedList());
			}
		}
		return (LinkedList)_queue.get(key);
	}

	/**
	 * Removes the lowest priority element from the queue
	 * This is more a syntactic measure. It assumes you 
	 * want to remove the lowest priority element. A DiscardCallback
	 * will be called on the lowest priority element.
	 * 
	 * @param void
	 */
	private void removeLowestPriorityElement() {
		// we're just removing the lowest priority element from the list
		// so we don't have to get the new last key after removing it

		// synchronize the remove element operation on the queue
		synchronized (_queueLock) {
			// get the element to discard
			Integer key = (Integer)_queue.firstKey();
			// The first key is the lowest priority, and the first entry in its list is the oldest
			// element at that priority.
			LinkedList list = getElementList(key);
			QueueElement discardEl = (QueueElement)list.getFirst();
			list.removeFirst();
			
			// Called while _queueLock is held, so listener code runs inside the lock.
			fireDiscardCallback(discardEl);
			
			// remove the list from the queue if it contains no elements
			if (list.isEmpty()) {
				_queue.remove(key);
			}
			_queueSize--;
		}
	}
	
    private void fireDiscardCallback(QueueElement element) {
    	
    	// Runs on the calling thread, within the add or resize that caused the discard.
    	for (Iterator it = _queueListener.iterator(); it.hasNext(); ) {
    		QueueListener listener = (QueueListener)it.next();
    		listener.discarded(element);
    	}
    }	
}
