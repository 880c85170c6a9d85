/*
 * Builds a player-side, cross-shaped projectile that homes on smartbomb-sensitive items and
 * prefers those whose shieldtime has passed. When there is no target, it hovers with shieldtime
 * pushed 100 ticks ahead, as long as armor still holds its build value of 1000000.
 */
import java.awt.Color;

class Bomb extends Item {

	Bomb(sf3 game, Item origin) {
		super(game, origin);
	}

	public void build(sf3 game, Item origin) {
		xpos = origin.xpos;
		ypos = origin.ypos;
		xvel = 5;
		yvel = 0;
		collisiontype = GOODGUY;
		// The spin is either -20 or +20.
		turnrate = (int) (Math.random() * 2) * 40 - 20;
		armor = 1000000;
		color = new Color(0x00ffff);
		pts = 6;
		ptx = new int [pts];
		pty = new int [pts];
		ptx[0] =  0; pty[0] =  5;
		ptx[1] =  0; pty[1] = -5;
		ptx[2] =  0; pty[2] =  0;
		ptx[3] = -5; pty[3] =  0;
		ptx[4] =  5; pty[4] =  0;
		ptx[5] =  0; pty[5] =  0;
		mustdestroy = false;
	}


	public void action() {
		Sort sorted = sort();
		Sort s;
		// prefer a target whose shield is down
		for (s = sorted; s != null; s = s.next)
			if (s.item.smartbomb_sensitive == 1 && s.item.shieldtime < game.time)
				break;
		// If no target has its shieldtime passed, this falls back to any smartbomb-sensitive item.
		if (s == null)
			for (s = sorted; s != null; s = s.next)
				if (s.item.smartbomb_sensitive == 1 )
					break;

		if (s != null) {
			xvel = 5;
			yvel = 0;
			shieldtime = 0;
			intercept(this, calc_angle(this, s.item), 1000, 0);
		}
		else {
			// Once armor has moved away from 1000000, the bomb zeroes its armor instead of
			// hovering.
			if (armor == 1000000) {
				xvel = 0;
				yvel = 0;
				shieldtime = game.time + 100;
			}
			else {
				armor = 0;
			}
		}
	}

}
