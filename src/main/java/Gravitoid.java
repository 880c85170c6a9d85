/*
 * Builds a blue octagonal enemy that creeps toward the first Starship in sort(). Every tick it
 * also overwrites the ship's velocity and steers the ship toward itself.
 */
import java.awt.Color;

class Gravitoid extends Item{

	Gravitoid(sf3 game, Item origin) {
		super(game, origin);
	}


	public void build(sf3 game, Item origin) {
		if((int)(Math.random()*2)==0) 
			xpos = 0;
		else ypos = 0;
		facing = (int)(Math.random()*360);
		// 2*(0 or 1)*40-20 gives a turn rate of -20 or 60.
		turnrate = 2*(int)(Math.random()*2)*40-20;
		xvel = 0.25;
		yvel = 0;
		armor = game.level;
		color=new Color(0x0000ff);
		pts=8;
		ptx = new int [pts];
		pty = new int [pts];
		ptx[0] = -3; pty[0] =8;
		ptx[1] = -8; pty[1] =3;
		ptx[2] = -8; pty[2] =-3;
		ptx[3] = -3; pty[3] =-8;
		ptx[4] = 3; pty[4] =-8;
		ptx[5] = 8; pty[5] =-3;
		ptx[6] = 8; pty[6] =3;
		ptx[7] = 3; pty[7] =8;
		smartbomb_sensitive=1;

	}
	public void action(){

		Sort s;

		for (s = sort(); s != null; s = s.next)
			if (s.item instanceof Starship) break;

		// drift towards the ship and pull the ship towards itself
		if (s != null){
			intercept(this,calc_angle(this,s.item), 1000, 0);
			// The ship's velocity is reset to 0.5 before steering, so whatever velocity it had
			// this tick is discarded.
			s.item.xvel=0.5;
			s.item.yvel=0;
			intercept (s.item, calc_angle(s.item,this),1000,0);
		}
	}

}
