import java.util.ArrayList;

/**
 * Pawn whose forward direction is along the columns: the piece with id 'P' advances toward higher
 * columns and the piece with id 'p' toward lower columns, so rows only change on a diagonal
 * capture.
 */
public class Pawn extends ChessPiece{
	private boolean firstmove = true;
	public Pawn(ChessGame Game, String Owner, ChessLocation InitialLocation, char id)
	{
		super(Game, Owner, InitialLocation);
		// The constructor places the pawn itself, so callers must not place it again at the same
		// location.
		Game.getBoard().placePieceAt(this, InitialLocation);
		this.id = id;
	/*
	* creates a Pawn with the given attributes and adds the pawn to the board at the initial location
	*/
	}
	@Override
	/*
	Determines if moving the pawn is legal
	*@param NewLocation ChessLocation of the new move
	*@return boolean, true if a move is legal or false if move is illegal
	*/
	public boolean isLegal(ChessLocation NewLocation)
	{
		// dy and dx are signed here, unlike Queen and Rook, because the pawn's direction matters.
		// Example: a 'P' at row 3, col 1 moving to row 4, col 2 gives dy 1 and dx 1.
		int dy = NewLocation.getRow()-getLocation().getRow();
		int dx = NewLocation.getCol()-getLocation().getCol();
		// The branch is chosen by id alone; an id other than 'P' or 'p' skips every check and
		// reaches the final return true.
		if(this.id == 'P')//if the player is player 1
		{
			if(dy == 1 && dx == 1)
			{
				// A diagonal step is only allowed as a capture, so an empty target square rejects
				// it.
				if(getGame().getBoard().getBoard()[getLocation().getRow()+1][getLocation().getCol()+1] == null)//if moving to an empty space
					return false;
				// A diagonal square holding one of the pawn's own pieces is rejected.
				if(getGame().getBoard().getBoard()[getLocation().getRow()+1][getLocation().getCol()+1] !=null &&
						!getGame().getBoard().getBoard()[getLocation().getRow()+1][getLocation().getCol()+1].getPlayer().equals(this.getPlayer()))//if capturing the opponent's piece
					return true;
				return false;//if capturing one's own piece
			}
			else if(dy == -1 && dx == 1)//diagonal move to the other side
			{
				if(getGame().getBoard().getBoard()[getLocation().getRow()-1][getLocation().getCol()+1] == null)
					return false;
				if(getGame().getBoard().getBoard()[getLocation().getRow()-1][getLocation().getCol()+1] !=null &&
						!getGame().getBoard().getBoard()[getLocation().getRow()-1][getLocation().getCol()+1].getPlayer().equals(this.getPlayer()))
					return true;
				return false;//if capturing one's own piece
			}
			else if(dy == 0 && dx == 1)//if forward movement is blocked by a piece
			{
				if(getGame().getBoard().getBoard()[getLocation().getRow()][getLocation().getCol()+1] != null)//if moving to space with a piece
					return false;
			}
			else if(dy == 0 && dx == 2 && firstmove)//if first move + clear path move
			{
				if(getGame().getBoard().getBoard()[getLocation().getRow()][getLocation().getCol()+1] != null ||
						getGame().getBoard().getBoard()[getLocation().getRow()][getLocation().getCol()+2] != null)//if a piece is in the way or on the new space
					return false;
			}
			else if(dy != 0 ||(firstmove && dy == 0 && dx >2) || (!firstmove && dy == 0 && dx > 1) ||dx<1)//if all other cases fail
			{
				return false;
			}
		}
		else if(this.id == 'p')//if the player is player 2
		{
			// Mirror of the 'P' branch with the column direction reversed: the pawn moves toward
			// lower columns.
			if(dy == -1 && dx == -1)
			{
				if(getGame().getBoard().getBoard()[getLocation().getRow()-1][getLocation().getCol()-1] == null)//if moving to an empty space
					return false;
				if(getGame().getBoard().getBoard()[getLocation().getRow()-1][getLocation().getCol()-1] !=null &&
						!getGame().getBoard().getBoard()[getLocation().getRow()-1][getLocation().getCol()-1].getPlayer().equals(this.getPlayer()))//if capturing the opponent's piece
					return true;
				return false;//if capturing one's own piece
			}
			else if(dy == 1 && dx == -1)//diagonal move to the other side
			{
				if(getGame().getBoard().getBoard()[getLocation().getRow()+1][getLocation().getCol()-1] == null)
					return false;
				if(getGame().getBoard().getBoard()[getLocation().getRow()+1][getLocation().getCol()-1] !=null &&
						!getGame().getBoard().getBoard()[getLocation().getRow()+1][getLocation().getCol()-1].getPlayer().equals(this.getPlayer()))
					return true;
				return false;//if capturing one's own piece
			}
			else if(dy == 0 && dx == -1)//if forward movement is blocked by a piece
			{
				if(getGame().getBoard().getBoard()[getLocation().getRow()][getLocation().getCol()-1] != null)//if moving to space with a piece
					return false;
			}
			else if(dy == 0 && dx == -2 && firstmove)//if first move + clear path move
			{
				if(getGame().getBoard().getBoard()[getLocation().getRow()][getLocation().getCol()-1] != null ||
						getGame().getBoard().getBoard()[getLocation().getRow()][getLocation().getCol()-2] != null)//if a piece is in the way or on the new space
					return false;
			}
			else if(dy != 0 ||(firstmove && dy == 0 && dx <-2) || (!firstmove && dy == 0 && dx < -1) ||dx>-1)//if all other cases fail
			{
				return false;
			}
		}
		// Reached by every move that none of the branches above rejected.
		return true;//every move not rejected above is allowed
	}
	@Override
	/*
	* Moves the pawn to the given new location if it is a recognized move 
	* param @NewLocation ChessLocation of the new move
	* return boolean, true if the move was completed or false if the move failed
	*/
	public boolean moveTo(ChessLocation NewLocation)
	{
		if(isLegal(NewLocation)){
			// firstmove is cleared on any successful move, which permanently disables the
			// two-column opening step.
			firstmove = false;
			// The old square is cleared before placing the pawn so the board never holds it in two
			// squares.
			getGame().getBoard().getBoard()[getLocation().getRow()][getLocation().getCol()] = null;//moves the pawn to designated locaion
			getGame().getBoard().placePieceAt(this, NewLocation);
			// The stored location must be updated last because the steps before it read
			// getLocation() for the old square.
			this.setLocation(NewLocation);
			return true;
		}return false;
		
	}
	@Override
	/*
	* Updates the pawn's threatening locations and assigns to field
	*/
	protected void updateThreateningLocations() {
		// The forward diagonals that are empty or held by the opponent, the squares that
		// checkLineOfSight finds open, are recorded, so a pawn puts a king there in check.
		ArrayList<ChessLocation> threats = new ArrayList<ChessLocation>();
		int x = getLocation().getCol();
		int y = getLocation().getRow();
		if(this.getPlayer().equals("Player 1"))//if player 1
		{
			// On the last column there is no forward diagonal for a 'Player 1' pawn, so the stored
			// threats are replaced by an empty list.
			if(x == 7) //if piece is on the right boarder
			{
				setThreateningLocations(threats);
				return;
			}
			else //if the piece is not on the right boarder
			{
				// On row 0 or row 7 only one diagonal exists, which avoids indexing outside the
				// 8x8 array.
				if(y == 0)//if on the top border
				{
					if(checkLineOfSight(getLocation(), new ChessLocation(y+1,x+1)))//if moving diag forward right is empty or the opponent's
						threats.add(new ChessLocation(y+1,x+1));//add it to threats
				}
				else if(y == 7)//if on the bottom border
				{
					if(checkLineOfSight(getLocation(), new ChessLocation(y-1,x+1)))//if moving diag back to right is empty or the opponent's
						threats.add(new ChessLocation(y-1,x+1));//add it to threats
				}
				else//if in middle of board
				{
					if(checkLineOfSight(getLocation(), new ChessLocation(y-1,x+1)))//if position diag back to right is empty or the opponent's
						threats.add(new ChessLocation(y-1,x+1));//add it to threats
					if(checkLineOfSight(getLocation(), new ChessLocation(y+1,x+1)))//if position diag forwawrd to right is empty or the opponent's
						threats.add(new ChessLocation(y+1,x+1));//add it to threats
				}
			}
		}
		else//if player 2's
		{
			// Mirror of the Player 1 case: a Player 2 pawn on column 0 has no forward diagonal.
			if(x == 0) //if piece is on the left boarder
			{
				setThreateningLocations(threats);
				return;
			}
			else //if the piece is not on the left boarder
			{
				if(y == 0)//if on the top border
				{
					if(checkLineOfSight(getLocation(), new ChessLocation(y+1,x-1)))//if moving diag forward left is empty or the opponent's
						threats.add(new ChessLocation(y+1,x-1));//add it to threats
				}
				else if(y == 7)//if on the bottom border
				{
					if(checkLineOfSight(getLocation(), new ChessLocation(y-1,x-1)))//if moving diag back to left is empty or the opponent's
						threats.add(new ChessLocation(y-1,x-1));//add it to threats
				}
				else//if in middle of board
				{
					if(checkLineOfSight(getLocation(), new ChessLocation(y-1,x-1)))//if position diag back to left is empty or the opponent's
						threats.add(new ChessLocation(y-1,x-1));//add it to threats
					if(checkLineOfSight(getLocation(), new ChessLocation(y+1,x-1)))//if position diag forwawrd to left is empty or the opponent's
						threats.add(new ChessLocation(y+1,x-1));//add it to threats
				}
			}
		}
		// Replaces the whole threat list, so squares from the previous position are dropped.
		setThreateningLocations(threats);
	}

}
