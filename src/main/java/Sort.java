/**
 * Doubly linked node holding an Item and a distance value.
 */
class Sort {
	Item item;
	double distance;
	Sort next;
	Sort last;
	}
