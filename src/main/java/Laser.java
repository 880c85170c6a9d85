/**
 * Shot fired from its parent's position with 60% of the parent's velocity plus 2 units along the
 * parent's facing, sharing the parent's collision type.
 */
class Laser extends Item {
	Laser(sf3 owner, Item parent) {
		super(owner, parent);
	}

	public void build(sf3 owner, Item parent) {
		xpos = parent.xpos;
		ypos = parent.ypos;
		xvel = 0.6 * parent.xvel + 2 * Math.sin(parent.facing * game.D2R);
		yvel = 0.6 * parent.yvel + 2 * Math.cos(parent.facing * game.D2R);
		collisiontype = parent.collisiontype;
		eventtime = game.time + 60;
		mustdestroy = false;
		if (game.sound_laser != null) {
			game.sound_laser.setFramePosition(0);
			game.sound_laser.start();
		}
	}

	void action() {
		radius = 5;
		// Expires 60 ticks after creation by zeroing armor.
		if (game.time >= eventtime)
			armor = 0;
	}
}
