import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * Base for everything on screen. Each instance appends itself to the list headed by game.starship
 * while it is being constructed.
 */
class Item {
	// sf3 item base class.

	// type variables
	double xpos, ypos;
	double xvel, yvel;
	int facing;
	int turnrate;
	int armor;
	int shieldtime;
	int collisiontype;

	// display variables
	Color color;
	int pts;
	int ptx[], pty[];
	int smartbomb_sensitive;// Used to determine if an item should be
							// destroyed by a smart-bomb
	int eventtime;
	boolean mustdestroy;
	int radius;

	// pointers
	sf3 game;
	Item next;
	Item last;

	// constants for collisiontype. Used in event of collisions.
	final int NONE = 0;
	final int BADGUY = 1;
	final int GOODGUY = 2;

	// doubly-linked list-related variables
	int count;

	// default build/draw/destroy/move routines

	// class constructor
	public Item(sf3 frame, Item parent) {
		// Walks to the current tail so the new item links in at the end. If game.starship is null,
		// last stays null and the item is linked to nothing.
		Item last = frame.starship;
		while (last != null && last.next != null)
			last = last.next;

		game = frame;
		xpos = (int) (Math.random() * game.MAX_XSIZE);
		ypos = (int) (Math.random() * game.MAX_YSIZE);
		xvel = 0;
		yvel = 0;
		facing = 0;
		turnrate = 0;
		armor = 1;
		shieldtime = 0;
		collisiontype = BADGUY;
		color = new Color(0xffffff);
		pts = 2;
		ptx = new int[pts];
		pty = new int[pts];
		ptx[0] = 0;
		pty[0] = 0;
		ptx[1] = 1;
		pty[1] = 1;
		smartbomb_sensitive = 0;
		// A random negative start staggers timers of the form (game.time - eventtime) % N, so
		// items of one kind do not all act on the same tick.
		eventtime = (int) (Math.random() * -10000);
		mustdestroy = true;
		next = null;
		if (last != null)
			last.next = this;
		this.last = last;
		// count is one more than the predecessor's at creation. remove_item does not renumber it.
		if (last != null)
			count = last.count + 1;
		// build runs after the defaults and the linking, so subclasses overwrite only what differs
		// and can already read game and parent.
		build(frame, parent);

		// radius is the largest absolute coordinate of any outline point, e.g. 15 for the Lurker
		// shape.
		for (int i = 0; i < pts; i++) {
			if (Math.abs(ptx[i]) > radius)
				radius = Math.abs(ptx[i]);
			if (Math.abs(pty[i]) > radius)
				radius = Math.abs(pty[i]);
		}
	}

	// draw routine
	void draw(Graphics buffer, double xoffset, double yoffset) {
		// Create the the polygon to represent the item.
		Polygon poly = new Polygon();
		for (int i = 0; i < pts; i++) {
			// Rotates each point by facing, where facing 0 points along +y, then flips y because
			// screen y grows downward.
			poly.addPoint((int) (xpos + xoffset + ptx[i] * Math.cos(facing * game.D2R) + pty[i]
					* Math.sin(facing * game.D2R)), (int) ((game.MAX_YSIZE + game.MARGIN_SIZE) - (ypos + yoffset - ptx[i]
					* Math.sin(facing * game.D2R) + pty[i] * Math.cos(facing * game.D2R))));
		}
		// Even polygons need the first point. We've already got an array of
		// points, so let's just copy the first one.....
		poly.addPoint((int) (xpos + xoffset + ptx[0] * Math.cos(facing * game.D2R) + pty[0]
				* Math.sin(facing * game.D2R)), (int) ((game.MAX_YSIZE + game.MARGIN_SIZE) - (ypos + yoffset - ptx[0]
				* Math.sin(facing * game.D2R) + pty[0] * Math.cos(facing * game.D2R))));
		buffer.setColor(color);
		buffer.drawPolygon(poly);
		// If the shield time hasn't expired, draw a circle around the object.
		// If less than 50 turns left, draw it in red.
		if (game.time < shieldtime) {
			// White while more than 50 ticks of shield remain, red for the last 50.
			if (game.time + 50 < shieldtime)
				buffer.setColor(Color.white);
			else
				buffer.setColor(Color.red);
			buffer.drawOval((int) (xpos + xoffset - 20), (int) ((game.MAX_YSIZE + game.MARGIN_SIZE) - ypos - yoffset - 20), 40, 40);
		}
	}

	/**
	 * Copies are drawn across single edges only. Near a corner no diagonal copy is drawn.
	 */
	void draw(Graphics buffer) {
		// Draw the item in the default location (no offset)
		draw(buffer, 0, 0);
		// If the item is near an edge, draw a wrap-around copy on the other
		// side
		if (xpos < 20)
			draw(buffer, game.MAX_XSIZE, 0);
		if (xpos > game.MAX_XSIZE - 20)
			draw(buffer, -game.MAX_XSIZE, 0);
		if (ypos < 20)
			draw(buffer, 0, game.MAX_YSIZE);
		if (ypos > game.MAX_YSIZE - 20)
			draw(buffer, 0, -game.MAX_YSIZE);
	}

	// Placeholders for subclasses
	void build(sf3 frame, Item parent) {
	}

	void action() {
	}

	void move() {
		// Update position and facing, wrap around the screen if necessary
		xpos += xvel;
		ypos += yvel;

		// Keeps positions within [0, MAX_XSIZE] and [0, MAX_YSIZE]. The loops also handle steps
		// larger than a full width. facing is not wrapped here.
		while (xpos < 0)
			xpos += game.MAX_XSIZE;
		while (xpos > game.MAX_XSIZE)
			xpos -= game.MAX_XSIZE;
		while (ypos < 0)
			ypos += game.MAX_YSIZE;
		while (ypos > game.MAX_YSIZE)
			ypos -= game.MAX_YSIZE;
		facing += turnrate;
	}

	public void damage() {
		// If the shield has expired, deduct 1 from armor.
		// If armor is now zero, make a sound and spawn debris.
		if (game.time > shieldtime) {
			// Armor keeps dropping past zero, but the sound and debris fire only on the hit that
			// lands exactly on 0. Shields block damage up to and including the tick equal to
			// shieldtime.
			armor--;
			if (armor == 0) {
				if (game.sound_explode != null) {
					// Rewinding first makes the sound replay from its start.
					game.sound_explode.setFramePosition(0);
					game.sound_explode.start();
				}
				for (int i = 0; i < 5; i++) {
					new Debris(game, this);
				}
			}
		}
		// additional code should be placed here as appropriate, including
		// points
		// updating, etc.
	}

	/**
	 * Only the neighbours are relinked. This item keeps its own next and last, so a loop standing
	 * on it can still step forward.
	 */
	public void remove_item() {
		// Connect the items around the soon-to-be-removed item.
		if (last != null)
			last.next = next;
		if (next != null)
			next.last = last;
	}

	public double calc_distance(Item a, Item b) {
		return game.calc_distance(a, b);
	}

	/**
	 * Takes the shortest wrapped difference on each axis and returns degrees in facing's
	 * convention: 0 is +y, 90 is +x.
	 */
	public double calc_angle(Item a, Item b) {
		double x = b.xpos - a.xpos;
		while (x > game.MAX_XSIZE / 2)
			x -= game.MAX_XSIZE;
		while (x < -game.MAX_XSIZE / 2)
			x += game.MAX_XSIZE;
		double y = b.ypos - a.ypos;
		while (y > game.MAX_YSIZE / 2)
			y -= game.MAX_YSIZE;
		while (y < -game.MAX_YSIZE / 2)
			y += game.MAX_YSIZE;
		return Math.atan2(x, y) / game.D2R;
	}

	public void intercept(Item a, double desired_angle, double max_turn_rate, double max_turn_rate2) {
		// alter object a's angle of motion by up to max_turn_rate so that
		// motion
		// is closer to desired angle. Also, turn object towards that angle
		// by up to max_turn_rate2.

		// We don't actually change a's angle of motion. This function changes
		// a's
		// speed, so the angle of motion is correct.
		double moveangle = Math.atan2(a.xvel, a.yvel) / game.D2R;
		// Brings the heading within 180 degrees of the target so the turn goes the short way.
		// Heading 350 toward 10 becomes -10, and a rate of 1 gives -9.
		while (moveangle - desired_angle > 180)
			moveangle -= 360;
		while (desired_angle - moveangle > 180)
			moveangle += 360;
		if (desired_angle < (moveangle - max_turn_rate))
			moveangle -= max_turn_rate;
		else if (desired_angle > (moveangle + max_turn_rate))
			moveangle += max_turn_rate;
		else
			moveangle = desired_angle;
		// Speed is kept and only direction changes. An item with zero speed stays stopped.
		double speed = Math.sqrt(a.xvel * a.xvel + a.yvel * a.yvel);
		a.xvel = speed * Math.sin(moveangle * game.D2R);
		a.yvel = speed * Math.cos(moveangle * game.D2R);

		// now a's angle of motion is correct.
		moveangle = a.facing;
		while (moveangle - desired_angle > 180)
			moveangle -= 360;
		while (desired_angle - moveangle > 180)
			moveangle += 360;
		if (desired_angle < (moveangle - max_turn_rate2))
			moveangle -= max_turn_rate2;
		else if (desired_angle > (moveangle + max_turn_rate2))
			moveangle += max_turn_rate2;
		else
			moveangle = desired_angle;
		// Truncated to int and not wrapped, so facing can leave 0..359.
		a.facing = (int) moveangle;

		// now a is turned in the right direction.

	}

	/**
	 * Insertion sort, quadratic in the item count. Equal distances keep list order, because only a
	 * strictly smaller distance inserts earlier.
	 */
	public Sort sort() {
		// Builds a list of all other items ordered by distance from this
		// item, nearest first, and returns its head (or null).
		// The nodes are to be considered read only.

		Item ptr = game.starship;
		Sort head = null;
		Sort next;
		while (ptr != null) {
			Sort added = new Sort();
			added.item = ptr;
			added.distance = calc_distance(this, added.item);
			added.next = null;
			added.last = null;
			if (added.item != this) {
				next = head;
				while (next != null) {
					if (added.distance < next.distance) {
						added.next = next;
						added.last = next.last;
						if (next.last != null)
							next.last.next = added;
						next.last = added;
						break;
					} else if (next.next == null) {
						next.next = added;
						added.last = next;
						break;
					}
					next = next.next;
				}
				// No predecessor means it went first, either into an empty list or before the old
				// head.
				if (added.last == null)
					head = added;
			}
			ptr = ptr.next;
		}
		return head;
	}
}
