/*
 * Spawns a short-lived, non-colliding fragment at the origin's position that moves with the
 * origin's velocity plus a random push of up to unit length. When its lifetime ends, action()
 * zeroes its armor and, if armor exceeded 1, spawns five more debris.
 */
import java.awt.Color;

class Debris extends Item {

	Debris(sf3 game, Item origin) {
		super(game, origin);
	}

	public void build(sf3 game, Item origin) {
		// In one case out of three, debris from an enemy or the ship gets armor raised by one,
		// which can enable the cascade in action().
		if ((int) (Math.random() * 3) == 0)
			if (origin.smartbomb_sensitive == 1 || origin instanceof Starship)
				armor++;
		xpos = origin.xpos;
		ypos = origin.ypos;
		facing = (int) (Math.random() * 360);
		xvel = origin.xvel + (Math.sin(facing * game.D2R) * (Math.random() * 100) / 100);
		yvel = origin.yvel + (Math.cos(facing * game.D2R) * (Math.random() * 100) / 100);
		collisiontype = NONE;
		// Lifetime is 10 to 109 ticks.
		eventtime = game.time + (int) (Math.random() * 100) + 10;
		if ((int) (Math.random() * 2) == 0)
			color = origin.color;
		else
			color = new Color((int) (Math.random() * 0xffffff));
		// With effects 0 every debris is removed at once, with effects 1 about half are removed,
		// and with effects 2 or more none are.
		if ((int) (Math.random() * 2) >= game.effects)
			remove_item();
	}

	void action() {
		if (game.time >= eventtime) {
			if (armor > 1)
				for (int n = 0; n < 5; n++)
					new Debris(game, this);
			armor = 0;
		}
	}

}
