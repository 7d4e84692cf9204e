/*
 * A modal dialog built on Widget with three layouts: one wrapped-text input, a number input that
 * can show a live price, and a list of labelled text fields. Each show method resets the mode
 * flags, scroll box and button slots. It then sizes and places the box from the screen size and
 * the static padding values, and creates the fields. In touch mode it adds a close icon beside the
 * caller's button; in key mode the caller's button is secondary, dismiss is primary and a field
 * gets focus. update, handleKey, handleTouch and draw branch on isList, and handleResult sends
 * list contents through Connection.
 */
package app.game;

import game.ui.Static;

public final class InputDialog extends Widget
{
    /**
     * Chooses between the options array (true) and inputField (false) in drawing, updating, key
     * and touch handling.
     */
    private boolean isList = false;

    private boolean scrollable;

    /**
     * Only showPriceInput sets this, which makes update rebuild the price text whenever the input
     * changes.
     */
    private boolean showsPrice = false;

    /**
     * Unit price passed to showPriceInput; update multiplies the parsed input by it.
     * showNumberInput sets it to 0.
     */
    private long multiplier;

    private String title;

    private String label;

    private String suffix;

    private short menuId = 0;

    /**
     * Sent with the form data, and compared with Effects.timestampMenuId to decide whether the
     * date and time are appended.
     */
    private short defaultIndex = -1;

    public TextField inputField;

    /**
     * One field per list row, built by the list show methods. handleResult case 0 and getValues
     * read it, so a list show method must run first.
     */
    private TextField[] options;

    /**
     * Created once in the constructor and repositioned by each show method.
     */
    private Button dismissButton;

    private Font font = Font.defaultFont;

    /**
     * Static and shared by every instance. In touch mode the constructor reserves
     * Button.defaultHeight + 5 pixels under the input for the button row.
     */
    public static int bottomPadding = 0;

    public static int offsetY = 0;

    /**
     * Row pitch used by list scrolling, the clip height and touch hit-testing. Both list show
     * methods set it to 50.
     */
    public static int rowHeight = 0;

    /**
     * Exists only for scrollable lists. In touch mode it handles drags and feeds its offset to
     * Screen.scroller.
     */
    private ScrollArea scrollBox;

    /**
     * Row that key navigation last focused; a change makes handleNavigation scroll to it.
     */
    private int selectedIndex = 0;

    /**
     * Input text seen on the last price refresh, so the price text is rebuilt only when the text
     * differs.
     */
    private String lastValue;

    static
    {
        Static.regClass( 39 );
        cinitclone();
    }

    // Resets the static layout values.
    public static void cinitclone()
    {
        bottomPadding = 0;
        offsetY = 0;
    }

    /**
     * Writes the shared statics, so creating any instance changes the layout of all of them.
     * Outside touch mode bottomPadding keeps its earlier value, which is 0 after cinitclone.
     */
    public InputDialog()
    {
        this.dismissButton = new Button( GameText.dismissLabel, -1 );

        offsetY = 15;
        if ( Game.touchMode )
        {
            bottomPadding = Button.defaultHeight + 5;
        }

    }

    /**
     * Clears at most one of the two: the active dialog if one exists, otherwise the active menu.
     */
    private static void clearPending()
    {
        if ( Game.activeDialog != null )
        {
            Game.activeDialog = null;
        }
        else
        {
            Game.activeMenu = null;
        }
    }

    /**
     * Action -1 closes the dialog. Action 0 sends every field's text with menuId and shows a
     * confirmation. Action 1 sends the values as a list with defaultIndex and menuId, then closes.
     * Every action, including unmatched ones, then reaches super.handleResult.
     */
    public final void handleResult( int action, int index )
    {
        switch ( action )
        {
            case -1:
                clearPending();
                break;

            case 0:
            {
                // The array keeps field order and has one slot per field, with "" where a field is
                // empty.
                final String[] values = new String[ this.options.length ];
                for ( int i = 0; i < values.length; i++ )
                {
                    values[ i ] = "";
                    if ( this.options[ i ].getText().length() > 0 )
                    {
                        values[ i ] = this.options[ i ].getText();
                    }
                }

                Connection.getInstance().sendFields( this.menuId, values );
                Game.showMessage( GameText.informationSent, new Button( GameText.dismissLabel, -1 ) );
                break;
            }

            case 1:
            {
                final ObjectList data = new ObjectList();

                final boolean includeTime = this.defaultIndex == Effects.timestampMenuId;

                for ( int i = 0; i < this.options.length; i++ )
                {
                    String value = "";
                    if ( this.options[ i ].getText().length() > 0 )
                    {
                        value = this.options[ i ].getText();
                    }

                    data.add( value );
                }

                // The date and then the time are appended after every field value, so with n
                // fields the list holds n + 2 entries.
                if ( includeTime )
                {
                    data.add( Clock.getDate() );
                    data.add( Clock.getTime() );
                }

                Connection.getInstance().sendForm( this.defaultIndex, this.menuId, data );

                clearPending();
                break;
            }
        }
        super.handleResult( action, index );
    }

    /**
     * Single text field dialog. The width is screenWidth - 30, capped at 200: a 240-wide screen
     * gives 200, a 176-wide screen gives 146. The height is 15 per wrapped line, plus 10, the
     * field height, the header, bottomPadding and offsetY.
     */
    public final void showTextInput( final String message, final Button button, boolean isNumeric, final String title )
    {
        this.isList = false;
        this.showsPrice = false;
        this.scrollable = false;
        this.scrollBox = null;

        this.primaryButton = null;
        this.focusTarget = null;
        this.secondaryButton = null;

        if ( button == null )
        {
            Game.activeDialog = null;
        }

        this.dialogWidth = Game.screenWidth - 30;

        if ( this.dialogWidth > 200 )
        {
            this.dialogWidth = 200;
        }

        // Wrap width leaves a 10-pixel margin on each side of the box.
        this.lines = this.font.wrapText( message, this.dialogWidth - 20 );

        this.title = title;

        this.dialogHeight = 15 * this.lines.length + 5 + 5 + TextField.getHeight() + Game.headerHeight;

        this.dialogHeight += bottomPadding + offsetY;

        this.dialogX = Game.centerX - this.dialogWidth / 2;
        // Anchors the box bottom at screenHeight - 2 * headerHeight + 15. For example, with
        // screenHeight 320, header 20 and height 120: 320 - 40 - 120 + 15 = 175.
        this.dialogY = Game.screenHeight - ( Game.headerHeight << 1 ) - this.dialogHeight + 15;

        // Places the field 8 pixels plus its own height above the reserved bottom strip, indented
        // 10 pixels.
        this.inputField = new TextField( this.dialogX + 10, this.dialogY + this.dialogHeight - bottomPadding - ( TextField.getHeight() + 8 ),
                this.dialogWidth - 20 );

        this.inputField.setMaxLength( 100 );

        if ( isNumeric )
        {
            this.inputField.setInputMode( 1 );
        }

        this.inputField.setText( "" );

        // Touch mode puts the caller's button at the bottom center and the close icon 13 pixels in
        // from the top-right corner. The message becomes the field's presetText.
        if ( Game.touchMode )
        {
            if ( button != null )
            {
                button.configure( this.dialogX + this.dialogWidth / 2,
                        this.dialogY + this.dialogHeight - Button.defaultHeight / 2 - 5, null, button.label );
            }
            this.dismissButton.configure( this.dialogX + this.dialogWidth - 13, this.dialogY + 10, Config.closeIcon, "" );

            this.focusTarget = this.dismissButton;

            this.primaryButton = button;

            this.inputField.presetText = message;
        }
        else
        {
            this.secondaryButton = button;

            this.primaryButton = this.dismissButton;

            // Key mode focuses the field at once, so typing goes straight into it.
            this.inputField.setFocused( true );
            this.focusTarget = this.inputField.focusItem;
        }
    }

    /**
     * Builds one text field per entry in options. More than 3 rows makes the list scrollable: the
     * box is centered with a clamped height. Otherwise it grows by one row pitch per entry and is
     * anchored at the bottom. When group is 0, labels come from options. buffer supplies the
     * starting text of every field, so it needs at least options.length entries.
     */
    public final void showOptionList( final String[] options, final Button button, final short menuId,
                                      final short defaultIndex, final String title, final String[] buffer, byte group )
    {
        this.isList = true;
        this.showsPrice = false;
        this.scrollable = false;
        this.scrollBox = null;

        this.primaryButton = null;
        this.focusTarget = null;
        this.secondaryButton = null;

        this.options = null;

        rowHeight = 50;

        this.menuId = menuId;
        this.defaultIndex = defaultIndex;

        if ( button == null )
        {
            Game.activeMenu = null;
        }

        this.dialogWidth = Game.screenWidth - 30;

        if ( this.dialogWidth > 140 )
        {
            this.dialogWidth = 140;
        }

        this.options = new TextField[ options.length ];

        this.lines = options;

        this.title = title;

        if ( this.options.length > 3 )
        {
            this.scrollable = true;
        }

        if ( this.scrollable )
        {
            this.dialogWidth = Game.screenWidth / 4 * 3;
            // Four fifths of the height, rounded down to a multiple of 4. A 320 screen gives 64 <<
            // 2 = 256, inside 210..280; a 240 screen gives 192, raised to 210.
            this.dialogHeight = Game.screenHeight / 5 << 2;

            this.dialogWidth = Game.screenWidth - 30;
            if ( this.dialogWidth > 140 )
            {
                this.dialogWidth = 140;
            }

            if ( this.dialogHeight < 210 )
            {
                this.dialogHeight = 210;
            }
            else if ( this.dialogHeight > 280 )
            {
                this.dialogHeight = 280;
            }

            if ( this.dialogHeight < 210 )
            {
                this.dialogHeight = 210;
            }
            else if ( this.dialogHeight > 280 )
            {
                this.dialogHeight = 280;
            }

            this.dialogX = Game.centerX - this.dialogWidth / 2;
            this.dialogY = Game.centerY - this.dialogHeight / 2;

            // Keeps the top at least 20 pixels down, unless Game.alignTop pins it to 0.
            if ( this.dialogY < 20 )
            {
                this.dialogY = 20;
            }

            if ( Game.alignTop )
            {
                this.dialogY = 0;
            }
        }
        else
        {
            // With a field height of 20, 3 rows, header 20, padding 0 and offsetY 15: 38 * 3 + 6 +
            // 20 + 15 = 155.
            this.dialogHeight = ( TextField.getHeight() + 18 ) * this.lines.length + 6 + Game.headerHeight;
            this.dialogHeight += bottomPadding + offsetY;

            this.dialogX = Game.centerX - this.dialogWidth / 2;
            this.dialogY = Game.screenHeight - ( Game.headerHeight << 1 ) - this.dialogHeight + 15;
        }

        for ( int i = 0; i < this.options.length; i++ )
        {
            // Row i starts at dialogY + 8 + offsetY + header + i * (field height + 18), the same
            // pitch draw uses for the labels.
            this.options[ i ] = new TextField( this.dialogX + 10, this.dialogY + 8 + ( TextField.getHeight() + 18 ) * i + offsetY
                    + Game.headerHeight, this.dialogWidth - 20 );
            this.options[ i ].setText( "" );
        }

        if ( Game.touchMode )
        {
            if ( button != null )
            {
                button.configure( this.dialogX + this.dialogWidth / 2,
                                  this.dialogY + this.dialogHeight - Button.defaultHeight / 2 - 5, null, button.label );
            }
            this.dismissButton.configure( this.dialogX + this.dialogWidth - 13, this.dialogY + 10, Config.closeIcon, "" );

            // On the world screen the close button does not take the initial focus.
            if ( Game.currentScreen != Game.worldScreen )
            {
                this.focusTarget = this.dismissButton;
            }

            this.primaryButton = button;
        }
        else
        {
            this.secondaryButton = button;
            this.primaryButton = this.dismissButton;
        }

        if ( !Game.touchMode )// without touch input the first field takes the focus
        {
            // Key mode reads options[0], so at least one option is required here.
            this.options[ 0 ].setFocused( true );

            this.focusTarget = this.options[ 0 ].focusItem;
        }

        if ( this.scrollable )
        {
            // The scroll maximum is rows * rowHeight - dialogHeight + header + 30. For 6 rows,
            // height 256 and header 20: 300 - 256 + 50 = 94. The ScrollArea takes its limit from
            // scroller.maxOffset, so setRange must run first.
            Screen.scroller.setRange( 0, this.options.length * rowHeight - this.dialogHeight + Game.headerHeight + 30, 0, 0 );
            this.scrollBox = new ScrollArea( this.dialogX, this.dialogY, this.dialogWidth, this.dialogHeight, rowHeight, 0,
                                             Screen.scroller.maxOffset );
        }

        if ( group == 0 )
        {
            for ( int i = 0; i < this.options.length; i++ )
            {
                this.options[ i ].setLabel( options[ i ] );
            }
        }

        // Replaces the "" set when each field was created with the caller's stored text.
        for ( int i = 0; i < this.options.length; i++ )
        {
            this.options[ i ].setText( buffer[ i ] );
        }

    }

    /**
     * Same layout as showOptionList, without the label or starting-text step. In touch mode the
     * close button always takes the focus.
     */
    public final void showOptionListSimple( final String[] options, final Button button, final short menuId,
                                            final short defaultIndex, final String title )
    {
        this.isList = true;
        this.showsPrice = false;
        this.scrollable = false;
        this.scrollBox = null;

        this.primaryButton = null;
        this.focusTarget = null;
        this.secondaryButton = null;

        this.options = null;

        rowHeight = 50;

        this.menuId = menuId;
        this.defaultIndex = defaultIndex;

        if ( button == null )
        {
            Game.activeMenu = null;
        }

        this.dialogWidth = Game.screenWidth - 30;

        if ( this.dialogWidth > 140 )
        {
            this.dialogWidth = 140;
        }

        this.options = new TextField[ options.length ];

        this.lines = options;

        this.title = title;

        if ( this.options.length > 3 )
        {
            this.scrollable = true;
        }

        if ( this.scrollable )
        {
            this.dialogWidth = Game.screenWidth / 4 * 3;
            this.dialogHeight = Game.screenHeight / 5 << 2;

            this.dialogWidth = Game.screenWidth - 30;
            if ( this.dialogWidth > 140 )
            {
                this.dialogWidth = 140;
            }

            if ( this.dialogHeight < 210 )
            {
                this.dialogHeight = 210;
            }
            else if ( this.dialogHeight > 280 )
            {
                this.dialogHeight = 280;
            }

            if ( this.dialogHeight < 210 )
            {
                this.dialogHeight = 210;
            }
            else if ( this.dialogHeight > 280 )
            {
                this.dialogHeight = 280;
            }

            this.dialogX = Game.centerX - this.dialogWidth / 2;
            this.dialogY = Game.centerY - this.dialogHeight / 2;

            if ( this.dialogY < 20 )
            {
                this.dialogY = 20;
            }

            if ( Game.alignTop )
            {
                this.dialogY = 0;
            }
        }
        else
        {
            this.dialogHeight = ( TextField.getHeight() + 18 ) * this.lines.length + 6 + Game.headerHeight;
            this.dialogHeight += bottomPadding + offsetY;

            this.dialogX = Game.centerX - this.dialogWidth / 2;
            this.dialogY = Game.screenHeight - ( Game.headerHeight << 1 ) - this.dialogHeight + 15;
        }

        for ( int i = 0; i < this.options.length; i++ )
        {
            this.options[ i ] = new TextField( this.dialogX + 10, this.dialogY + 8 + ( TextField.getHeight() + 18 ) * i + offsetY
                    + Game.headerHeight, this.dialogWidth - 20 );
            this.options[ i ].setText( "" );
        }

        if ( Game.touchMode )
        {
            if ( button != null )
            {
                button.configure( this.dialogX + this.dialogWidth / 2,
                                  this.dialogY + this.dialogHeight - Button.defaultHeight / 2 - 5, null, button.label );
            }
            this.dismissButton.configure( this.dialogX + this.dialogWidth - 13, this.dialogY + 10, Config.closeIcon, "" );

            this.focusTarget = this.dismissButton;

            this.primaryButton = button;
        }
        else
        {
            this.secondaryButton = button;
            this.primaryButton = this.dismissButton;
        }

        if ( !Game.touchMode )// without touch input the first field takes the focus
        {
            this.options[ 0 ].setFocused( true );

            this.focusTarget = this.options[ 0 ].focusItem;
        }

        if ( this.scrollable )
        {
            Screen.scroller.setRange( 0, this.options.length * rowHeight - this.dialogHeight + Game.headerHeight + 30, 0, 0 );
            this.scrollBox = new ScrollArea( this.dialogX, this.dialogY, this.dialogWidth, this.dialogHeight, rowHeight, 0,
                                             Screen.scroller.maxOffset );
        }

    }

    /**
     * Number dialog without a price. The width is two thirds of the screen, capped at 160. The
     * field width is dialogWidth - 100 with a floor of 40: a width of 160 gives 60, a width of 120
     * gives 40.
     */
    public final void showNumberInput( final String text, final Button button, final boolean decimal, final int row,
                                       final long value, final String suffix )
    {
        this.isList = false;
        this.showsPrice = false;
        this.scrollable = false;
        this.scrollBox = null;

        this.primaryButton = null;
        this.focusTarget = null;
        this.secondaryButton = null;

        if ( button == null )
        {
            Game.activeDialog = null;
        }

        this.multiplier = 0;
        this.label = text;
        this.title = "";
        this.suffix = suffix;

        this.dialogWidth = Game.screenWidth / 3 << 1;

        if ( this.dialogWidth > 160 )
        {
            this.dialogWidth = 160;
        }

        int fieldWidth;
        final String priceline = "";
        this.lines = this.font.wrapText( text + " " + priceline, this.dialogWidth - 20 );

        this.dialogHeight = 15 * this.lines.length + 5 + 5 + TextField.getHeight() + Game.headerHeight;

        this.dialogHeight += bottomPadding + offsetY;

        this.dialogX = Game.centerX - this.dialogWidth / 2;
        this.dialogY = Game.screenHeight - ( Game.headerHeight << 1 ) - this.dialogHeight + 15;

        if ( ( fieldWidth = this.dialogWidth - 100 ) < 40 )
        {
            fieldWidth = 40;
        }

        this.inputField = new TextField( this.dialogX + this.dialogWidth / 2 - fieldWidth / 2, this.dialogY
                + this.dialogHeight - bottomPadding - ( TextField.getHeight() + 8 ), fieldWidth );
        // Records the starting text as the baseline that update compares against.
        this.lastValue = this.inputField.getText();

        if ( Game.touchMode )
        {
            if ( button != null )
            {
                button.configure( this.dialogX + this.dialogWidth / 2,
                        this.dialogY + this.dialogHeight - Button.defaultHeight / 2 - 5, null, button.label );
            }
            this.dismissButton.configure( this.dialogX + this.dialogWidth - 12, this.dialogY + 10, Config.closeIcon, "" );

            this.focusTarget = this.dismissButton;

            this.primaryButton = button;
        }
        else
        {
            this.secondaryButton = button;

            this.primaryButton = this.dismissButton;
            this.inputField.setFocused( true );
            this.focusTarget = this.inputField.focusItem;
        }

    }

    /**
     * Like showNumberInput, but value is the unit price. It is kept as multiplier, and a price
     * line with value and suffix follows the text. update later recomputes that line from the
     * typed amount.
     */
    public final void showPriceInput( final String text, final Button button, final boolean decimal, final int row,
                                      final long value, final String title, final String suffix )
    {
        this.isList = false;
        this.showsPrice = true;
        this.scrollable = false;
        this.scrollBox = null;

        this.primaryButton = null;
        this.focusTarget = null;
        this.secondaryButton = null;

        if ( button == null )
        {
            Game.activeDialog = null;
        }

        this.multiplier = value;
        this.label = text;
        this.title = title;
        this.suffix = suffix;

        this.dialogWidth = Game.screenWidth / 3 << 1;

        if ( this.dialogWidth > 160 )
        {
            this.dialogWidth = 160;
        }

        int fieldWidth;
        final String priceline = "\n" + GameText.priceLabel + " " + value + " " + suffix;
        this.lines = this.font.wrapText( text + " " + priceline, this.dialogWidth - 20 );
        this.dialogHeight = 15 * this.lines.length + 5 + 5 + TextField.getHeight() + Game.headerHeight;

        this.dialogHeight += bottomPadding + offsetY;

        this.dialogX = Game.centerX - this.dialogWidth / 2;
        this.dialogY = Game.screenHeight - ( Game.headerHeight << 1 ) - this.dialogHeight + 15;

        if ( ( fieldWidth = this.dialogWidth - 100 ) < 40 )
        {
            fieldWidth = 40;
        }

        this.inputField = new TextField( this.dialogX + this.dialogWidth / 2 - fieldWidth / 2, this.dialogY
                + this.dialogHeight - bottomPadding - ( TextField.getHeight() + 8 ), fieldWidth );
        this.inputField.setInputMode( 1 ); // numeric
        this.lastValue = this.inputField.getText();

        if ( Game.touchMode )
        {
            if ( button != null )
            {
                button.configure( this.dialogX + this.dialogWidth / 2,
                        this.dialogY + this.dialogHeight - Button.defaultHeight / 2 - 5, null, button.label );
            }
            this.dismissButton.configure( this.dialogX + this.dialogWidth - 12, this.dialogY + 10, Config.closeIcon, "" );

            this.focusTarget = this.dismissButton;

            this.primaryButton = button;
        }
        else
        {
            this.secondaryButton = button;

            this.primaryButton = this.dismissButton;
            this.inputField.setFocused( true );
            this.focusTarget = this.inputField.focusItem;
        }

    }

    /**
     * In a scrollable list the clip covers the area below the header and above a bottom strip of
     * rowHeight + 10. The content is shifted up by the scroller offset, so rows move under the
     * clip. prepareCanvas is called again before drawControls, after these clip and translation
     * changes.
     */
    public final void draw( final Canvas g )
    {
        Game.prepareCanvas( g );
        HudPanel.drawTitledBox( g, this.dialogX, this.dialogY, this.dialogWidth, this.dialogHeight, this.title );

        if ( this.scrollable )
        {
            g.setClip( this.dialogX + 10, this.dialogY + Game.headerHeight, this.dialogWidth, this.dialogHeight - rowHeight - 10 );
            g.translate( 0, -Screen.scroller.offset );
        }

        int top = this.dialogY + offsetY + Game.headerHeight;

        if ( this.isList )
        {
            for ( int i = 0; i < this.options.length; i++ )
            {
                // Each label sits just above its field, using the same pitch the list show methods
                // used to place the fields.
                this.font.drawString( g, this.lines[ i ], Game.screenWidth / 2, top - 5 + i * ( TextField.getHeight() + 18 ), 2, true );
                if ( this.scrollable )
                {
                    this.options[ i ].drawScrolled( g );
                }
                else
                {
                    this.options[ i ].draw( g );
                }
            }
        }
        else
        {
            // Wrapped lines are 15 pixels apart, matching the 15-per-line term in the height
            // formulas.
            for ( int i = 0; i < this.lines.length; i++ )
            {
                this.font.drawString( g, this.lines[ i ], Game.screenWidth / 2, top + i * 15 - 5, 2, true );
            }

            this.inputField.draw( g );
        }

        Game.prepareCanvas( g );
        super.drawControls( g );
    }

    /**
     * In list mode the key goes only to the focused field and returns before super. If no field
     * has focus, super gets the key.
     */
    public final void handleKey( final int key )
    {
        if ( this.isList )
        {
            for ( int i = 0; i < this.options.length; i++ )
            {
                if ( this.options[ i ].isFocused() )
                {
                    this.options[ i ].handleKey( key );
                    return;
                }
            }
        }
        else
        {
            this.inputField.handleKey( key );
        }
        super.handleKey( key );
    }

    /**
     * Navigation and touch run before the fields update, so focus changes made this frame apply at
     * once.
     */
    public final void update()
    {
        this.handleNavigation();
        this.handleTouch();

        if ( this.isList )
        {
            for ( int i = 0; i < this.options.length; i++ )
            {
                this.options[ i ].update();
            }
        }
        else
            if ( this.inputField != null )
            {
                this.inputField.update();

                // Key mode copies the field's focusItem into focusTarget every frame, following
                // any change the field makes.
                if ( !Game.touchMode )
                {
                    if ( this.focusTarget != this.inputField.focusItem )
                    {
                        this.focusTarget = this.inputField.focusItem;
                    }
                }

                if ( this.showsPrice && this.inputField.getText().compareTo( this.lastValue ) != 0 )
                {
                    this.lastValue = this.inputField.getText();

                    // Empty or non-numeric text parses as 0. The int times the long multiplier is
                    // computed as a long. For example, input 3 with multiplier 25 shows 75.
                    int value = 0;
                    try
                    {
                        value = Integer.parseInt( this.lastValue );
                    }
                    catch ( Exception e )
                    {
                        // a non-numeric entry counts as zero
                    }

                    final String priceline = "\n" + GameText.priceLabel + " " + value * this.multiplier + " " + this.suffix;
                    this.lines = this.font.wrapText( this.label + " " + priceline, this.dialogWidth - 20 );

                    // Recomputes the height with the same formula as the show methods. The box is
                    // then re-anchored at the bottom and the field moved, since extra wrapped
                    // lines grow the box upward.
                    this.dialogHeight = 15 * this.lines.length + 5 + 5 + TextField.getHeight() + InputDialog.bottomPadding + offsetY
                            + Game.headerHeight;

                    int fw;
                    if ( ( fw = this.dialogWidth - 100 ) < 40 )
                    {
                        fw = 40;
                    }

                    this.dialogX = Game.centerX - this.dialogWidth / 2;
                    this.dialogY = Game.screenHeight - ( Game.headerHeight << 1 ) - this.dialogHeight + 15;

                    this.inputField.x = this.dialogX + this.dialogWidth / 2 - fw / 2;
                    this.inputField.y = this.dialogY + this.dialogHeight - (TextField.getHeight() + 8) - InputDialog.bottomPadding;
                }
            }
        super.update();
    }

    /**
     * In a list, the '\b' key moves focus to the next field, wrapping to the first, and '\002'
     * moves to the previous field, wrapping to the last. Each key is released after handling, so
     * one press moves one row. When no field is focused, neither key changes anything.
     */
    public final void handleNavigation()
    {
        if ( this.isList )
        {
            final int prevIndex = this.selectedIndex;

            if ( Game.keyPressed[ '\b' ] )
            {
                for ( int i = 0; i < this.options.length; i++ )
                {
                    if ( this.options[ i ].isFocused() )
                    {
                        this.options[ i ].setFocused( false );

                        if ( i < this.options.length - 1 )
                        {
                            this.options[ i + 1 ].setFocused( true );
                            this.selectedIndex = i + 1;

                            if ( !Game.touchMode )
                            {
                                this.focusTarget = this.options[ i + 1 ].focusItem;
                            }
                        }
                        else
                        {
                            this.options[ 0 ].setFocused( true );
                            this.selectedIndex = 0;
                            if ( !Game.touchMode )
                            {
                                this.focusTarget = this.options[ 0 ].focusItem;
                            }
                        }

                        break;
                    }
                }

                Game.releaseKey( '\b' );
            }
            else
                if ( Game.keyPressed[ '\002' ] )
                {
                    for ( int i = 0; i < this.options.length; i++ )
                    {
                        if ( this.options[ i ].isFocused() )
                        {
                            this.options[ i ].setFocused( false );

                            if ( i > 0 )
                            {
                                this.options[ i - 1 ].setFocused( true );
                                this.selectedIndex = i - 1;
                            }
                            else
                            {
                                this.options[ this.options.length - 1 ].setFocused( true );
                                this.selectedIndex = this.options.length - 1;
                            }

                            if ( !Game.touchMode )
                            {
                                this.focusTarget = this.options[ this.selectedIndex ].focusItem;
                            }

                            break;
                        }
                    }

                    Game.releaseKey( '\002' );
                }

            this.selectedIndex = HudPanel.clampValue( this.selectedIndex, this.options.length - 1, false );

            // The scroll target is index * 40 - dialogHeight / 2 + 40 + header. For index 4,
            // height 256 and header 20: 160 - 128 + 60 = 92.
            if ( prevIndex != this.selectedIndex )
            {
                Screen.scroller.scrollTo( 0, ( this.selectedIndex * 40 ) - ( this.dialogHeight / 2 ) + 40 + Game.headerHeight );
            }
        }
        super.handleNavigation();
    }

    /**
     * super runs first. A non-scrolling list passes the touch to every field. A scrollable list
     * maps the pointer to one row, but only inside the box body and only when no field is editing.
     */
    public final void handleTouch()
    {
        super.handleTouch();

        if ( this.isList )
        {
            if ( !this.scrollable )
            {
                for ( int i = 0; i < this.options.length; i++ )
                {
                    this.options[ i ].handleTouch();
                }
            }
            else if ( Game.isPointerOver( this.dialogX, this.dialogY + Game.headerHeight, this.dialogWidth, this.dialogHeight - Game.headerHeight ) )
            {
                for ( int i = 0; i < this.options.length; i++ )
                {
                    if ( this.options[ i ].editing )
                    {
                        // Returning here also skips the scroll handling below while a field is
                        // being edited.
                        return;
                    }
                }
                // Adds the scroll offset to get content coordinates. For example, pointerY 200,
                // dialogY 32, offset 94 and header 20 give 242 / 50 = row 4.
                int index = ( Game.pointerY - this.dialogY + Screen.scroller.offset - Game.headerHeight ) / rowHeight;

                if ( index >= 0 && index < this.options.length )
                {
                    if ( Game.touchMode )
                    {
                        this.options[ index ].setFocused( true );
                        this.options[ index ].activate();
                    }
                    else
                    {
                        this.options[ index ].handleTouch();
                    }
                }
                // Clears pointerHeld so the same press is not handled again on the next frame.
                Game.pointerHeld = false;
            }

        }
        else
            if ( this.inputField != null )
            {
                this.inputField.handleTouch();
            }

        if ( this.scrollable )
        {
            if ( Game.touchMode && this.scrollBox != null )
            {
                this.scrollBox.handleDrag();
            }
            else
            {
                Screen.scroller.update();
            }
        }

        if ( Game.touchMode && this.scrollBox != null )
        {
            this.scrollBox.update();
            // The scroll box offset is copied back to Screen.scroller, which draw and the row
            // hit-test read.
            Screen.scroller.offset = this.scrollBox.offset;
        }
    }

    /**
     * Returns the field texts in row order; a list show method must have run first.
     */
    public final String[] getValues()
    {
        final String[] values = new String[ this.options.length ];
        for ( int i = 0; i < this.options.length; i++ )
        {
            values[ i ] = this.options[ i ].getText();
        }

        return values;
    }

}
