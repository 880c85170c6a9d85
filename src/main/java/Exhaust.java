/**
 * Emits a short-lived, non-colliding exhaust particle at the origin's position. It moves at 60% of
 * the origin's velocity reversed plus a unit push opposite the origin's facing, and action()
 * zeroes its armor 25 ticks after creation.
 */
class Exhaust extends Item {

	Exhaust (sf3 game, Item origin) {
		super (game, origin);
	}


	public void build(sf3 game, Item origin) {
		xpos = origin.xpos;
		ypos = origin.ypos;
		facing = (int)(Math.random()*360);
		xvel = -0.6*origin.xvel - Math.sin(origin.facing*game.D2R);
		yvel = -0.6*origin.yvel - Math.cos(origin.facing*game.D2R);
		collisiontype=NONE;
		eventtime = game.time + 25;
		mustdestroy=false;
	}

	void action() {
		if (game.time >= eventtime)
			armor=0;
	}

}
